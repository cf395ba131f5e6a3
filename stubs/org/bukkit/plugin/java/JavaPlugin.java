// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    /**
     * Named by the class, not, as in Bukkit, by the plug-in name from plugin.yml.
     */
    private final Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
    private Map<String, Object> data;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        // Any name yields a command; Bukkit gives null for names that plugin.yml doesn't declare.
        return commands.computeIfAbsent(name, key -> new Command());
    }

    public void saveDefaultConfig() {
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            if (data == null) {
                data = new Yaml().load(Files.readString(file));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new FileConfiguration(data);
    }

    public void saveConfig() {
        try {
            Files.writeString(file, new Yaml().dump(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
