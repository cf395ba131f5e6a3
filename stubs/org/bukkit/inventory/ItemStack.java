// Bukkit API stand-in.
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
        // Prints just the type, where Bukkit's ItemStack prints a form like ItemStack{BOW x 1}.
        return type;
    }
}
