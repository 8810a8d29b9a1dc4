/*
 * Makes sure each logging-in player has a data file by passing the UUID to PlayerConfig.create;
 * constructing it registers it, so no other setup call is needed.
 */
package net.almerex.homes.listeners.connection;

import net.almerex.homes.Homes;
import net.almerex.homes.config.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLogin implements Listener {
    public PlayerLogin(Homes plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent event) {
        PlayerConfig.create(event.getPlayer().getUniqueId());
    }
}
