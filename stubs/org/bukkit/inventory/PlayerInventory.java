// Stands in for the Bukkit API: a player's items.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack[] getContents();

    void setContents(ItemStack[] items);
}
