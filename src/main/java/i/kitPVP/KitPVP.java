/*
 * Keeps every player's kits in memory as a map from player UUID to kit name to inventory contents.
 * It mirrors that map into the plugin config under kits.<uuid>.<kitName>. The map is filled from
 * the config on enable and written back on disable and after each change made by the kit command.
 */
package i.kitPVP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class KitPVP extends JavaPlugin {
    private Map<UUID, Map<String, ItemStack[]>> playerKits = new HashMap<>();

    @Override
    public void onEnable() {
        getCommand("kit").setExecutor(new KitCommand(this));
        // The default config is written before loadKits reads it; saveDefaultConfig leaves an
        // existing file untouched.
        saveDefaultConfig();
        loadKits();
    }

    @Override
    public void onDisable() {
        saveKits();
    }

    public void loadKits() {
        // Without a kits section nothing has been stored yet, and the map stays empty.
        if (getConfig().getConfigurationSection("kits") != null) {
            getConfig().getConfigurationSection("kits").getKeys(false).forEach(uuidString -> {
                // A top-level key that is not a valid UUID makes fromString throw
                // IllegalArgumentException.
                UUID uuid = UUID.fromString(uuidString);
                Map<String, ItemStack[]> kits = new HashMap<>();
                getConfig().getConfigurationSection("kits." + uuidString).getKeys(true).forEach(kitName -> {
                    List<ItemStack> items = (List<ItemStack>) getConfig().getList("kits." + uuidString + "." + kitName);
                    // getList returns null for keys whose value is not a list, and those keys are
                    // skipped.
                    if (items != null) {
                        kits.put(kitName, items.toArray(new ItemStack[0]));
                    }
                });
                playerKits.put(uuid, kits);
            });
        }
    }

    public void saveKits() {
        // Clearing the section first removes kits deleted from the map, which would otherwise stay
        // in the file.
        getConfig().set("kits", null);
        playerKits.forEach((uuid, kits) -> kits.forEach((kitName, items) -> getConfig().set("kits." + uuid.toString() + "." + kitName, items)));
        saveConfig();
    }

    public Map<UUID, Map<String, ItemStack[]>> getPlayerKits() {
        return playerKits;
    }
}
