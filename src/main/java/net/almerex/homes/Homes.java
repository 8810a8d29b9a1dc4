/*
 * Stores itself in instance first, so PlayerConfig can reach the data folder, then runs
 * MessageConfig and Events setup and makes one SetHomeCommand object both executor and tab
 * completer of sethome.
 */
package net.almerex.homes;

import net.almerex.homes.command.sethome.SetHomeCommand;
import net.almerex.homes.config.MessageConfig;
import net.almerex.homes.listeners.Events;

import org.bukkit.plugin.java.JavaPlugin;

public class Homes extends JavaPlugin {
    public static Homes instance;
    @Override
    public void onEnable() {
        instance = this;
        MessageConfig.setup();
        Events.start(this);
        SetHomeCommand setHomeCommand = new SetHomeCommand();
        getCommand("sethome").setExecutor(setHomeCommand);
        getCommand("sethome").setTabCompleter(setHomeCommand);
    }
}
