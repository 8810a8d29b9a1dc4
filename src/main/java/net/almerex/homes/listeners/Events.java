/*
 * Constructs the join and login listener objects, passing the plugin instance.
 */
package net.almerex.homes.listeners;

import net.almerex.homes.Homes;
import net.almerex.homes.listeners.connection.PlayerJoin;
import net.almerex.homes.listeners.connection.PlayerLogin;

public class Events {
    public static void start(Homes plugin) {
        new PlayerJoin(plugin);
        new PlayerLogin(plugin);
    }
}
