// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    /**
     * Called by the console before onEnable; Bukkit sets these while loading the plugin.
     */
    public void init(File dataFolder, Iterable<String> commandNames) {
        this.dataFolder = dataFolder;
        for (String name : commandNames) {
            commands.put(name, new PluginCommand());
        }
    }
    public void onEnable() {
    }
    public File getDataFolder() {
        return dataFolder;
    }
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
