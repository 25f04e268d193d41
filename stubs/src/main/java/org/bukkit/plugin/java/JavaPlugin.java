// Stand-in for Bukkit's JavaPlugin: the base of a plugin, given its name and data folder by the stand-in server (org.bukkit.Bukkit).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public String name;
    public File dataFolder;
    private FileConfiguration config;

    public Logger getLogger() {
        // A plain logger named after the plugin, without the [name] prefix that Bukkit's plugin
        // logger adds to each message.
        return Logger.getLogger(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"), new File(dataFolder, "config.yml"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
