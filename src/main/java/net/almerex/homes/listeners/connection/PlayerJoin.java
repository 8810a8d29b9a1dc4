/*
 * Registers itself with the plugin manager for the given plugin as soon as it is constructed.
 */
package net.almerex.homes.listeners.connection;

import net.almerex.homes.Homes;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class PlayerJoin implements Listener {
    public PlayerJoin(Homes plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
}
