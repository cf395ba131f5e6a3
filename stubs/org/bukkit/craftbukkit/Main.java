// Bukkit server stand-in: loads the plug-in, runs Steve's commands from stdin.
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main implements Player, PlayerInventory {
    private ItemStack[] contents;

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Main steve = new Main();
        steve.contents = Arrays.stream(args).map(ItemStack::new).toArray(ItemStack[]::new);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            String label = words[0].substring(1);
            plugin.getCommand(label).execute(steve, label, Arrays.copyOfRange(words, 1, words.length));
            System.out.println("[inventory] " + Arrays.toString(steve.contents));
        }
        plugin.onDisable();
    }

    public void sendMessage(String message) {
        System.out.println("[Steve] " + message);
    }

    /**
     * A fixed value on every run; on a real server each player has their own UUID.
     */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes("Steve".getBytes());
    }

    public PlayerInventory getInventory() {
        return this;
    }

    public ItemStack[] getContents() {
        return contents;
    }

    /**
     * Keeps the array as given, of any length; Bukkit fills fixed slots and rejects too long an
     * array.
     */
    public void setContents(ItemStack[] items) {
        contents = items;
    }
}
