/*
 * Handles the /kit command for players. The first argument picks a subcommand: create, delete,
 * list or equip. Each one reads or changes the per-player kit map held by the plugin. Create and
 * delete save the whole map through saveKits right after changing it, while list and equip only
 * read it.
 */
package i.kitPVP;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitCommand implements CommandExecutor {
    /**
     * Owns the shared kit map and its saving; every subcommand goes through it.
     */
    private final KitPVP plugin;

    public KitCommand(KitPVP plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Kits are keyed by the sender's UUID, so non-player senders such as the console are
        // turned away before the cast below.
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be used by a player.");
            return true;
        }
        Player player = (Player) sender;
        if (args.length == 0) {
            player.sendMessage("Usage: /kit <create|delete|list|equip> [kitName]");
            return true;
        }

        // Subcommand matching ignores case, but kit names in args[1] are matched exactly, so "PvP"
        // and "pvp" are separate kits; arguments after the second are ignored.
        String subCommand = args[0];
        if (subCommand.equalsIgnoreCase("create")) {
            if (args.length < 2) {
                player.sendMessage("Usage: /kit create <kitName>");
                return true;
            }
            String kitName = args[1];
            // computeIfAbsent creates the player's inner map on first use, and put replaces any
            // kit already stored under the same name.
            plugin.getPlayerKits().computeIfAbsent(player.getUniqueId(), k -> new HashMap<>())
                    .put(kitName, player.getInventory().getContents());
            plugin.saveKits();
            player.sendMessage("Kit '" + kitName + "' created.");
        } else if (subCommand.equalsIgnoreCase("delete")) {
            if (args.length < 2) {
                player.sendMessage("Usage: /kit delete <kitName>");
                return true;
            }
            String kitName = args[1];
            // remove returns null when no kit has that name, which serves as the existence check,
            // so the map is only saved when something was actually removed.
            if (plugin.getPlayerKits().containsKey(player.getUniqueId()) &&
                    plugin.getPlayerKits().get(player.getUniqueId()).remove(kitName) != null) {
                plugin.saveKits();
                player.sendMessage("Kit '" + kitName + "' deleted.");
            } else {
                player.sendMessage("Kit '" + kitName + "' not found.");
            }
        } else if (subCommand.equalsIgnoreCase("list")) {
            if (plugin.getPlayerKits().containsKey(player.getUniqueId()) &&
                    !plugin.getPlayerKits().get(player.getUniqueId()).isEmpty()) {
                // Names come from a HashMap key set, so their order is not fixed.
                player.sendMessage("Your kits: " + String.join(", ", plugin.getPlayerKits().get(player.getUniqueId()).keySet()));
            } else {
                player.sendMessage("You have no kits.");
            }
        } else if (subCommand.equalsIgnoreCase("equip")) {
            if (args.length < 2) {
                player.sendMessage("Usage: /kit equip <kitName>");
                return true;
            }
            String kitName = args[1];
            if (plugin.getPlayerKits().containsKey(player.getUniqueId()) &&
                    plugin.getPlayerKits().get(player.getUniqueId()).containsKey(kitName)) {
                // setContents replaces the whole inventory, so whatever the player was holding is
                // not kept.
                player.getInventory().setContents(plugin.getPlayerKits().get(player.getUniqueId()).get(kitName));
                player.sendMessage("Equipped kit '" + kitName + "'.");
            } else {
                player.sendMessage("Kit '" + kitName + "' not found.");
            }
        } else {
            player.sendMessage("Usage: /kit <create|delete|list|equip> [kitName]");
        }
        // Returning true on every path stops Bukkit from also printing the command's registered
        // usage message.
        return true;
    }
}
