/*
 * Writes a new per-player YAML file, database/<uuid>.yml in the plugin data folder, holding only
 * max-homes set to 1; a failed save is printed, not thrown.
 */
package net.almerex.homes.config;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import net.almerex.homes.Homes;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerConfig {
    public static void create(UUID uuid) {
        File file = new File(Homes.instance.getDataFolder(), "database/" + uuid + ".yml");
        // An existing file is kept, so later logins don't reset homes.
        if (!file.exists()) {
            FileConfiguration config = new YamlConfiguration();
            config.set("max-homes", 1);
            try {
                config.save(file);
            } catch (IOException e) {
                System.out.println("Couldn't save '" + file.getName() + "'");
            }
        }
    }
}
