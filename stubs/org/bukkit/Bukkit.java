// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
    static PluginManager pluginManager;
    /**
     * Null until the console server sets it; Bukkit asks the running server.
     */
    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
