// Stands in for the Bukkit API: an item, known by its type.
package org.bukkit.inventory;

public class ItemStack {
    public String type;

    public ItemStack() {
    }

    public ItemStack(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
