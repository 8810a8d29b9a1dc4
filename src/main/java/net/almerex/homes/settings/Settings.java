/*
 * Answers questions about a player's homes from the per-player file database/<uuid>.yml. Every
 * call reloads the file from disk, first creating it through PlayerConfig when missing, so results
 * reflect the latest save and nothing is cached.
 */
package net.almerex.homes.settings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.almerex.homes.Homes;
import net.almerex.homes.config.PlayerConfig;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {
    public static FileConfiguration getConfig(UUID uuid) {
        File file = new File(Homes.instance.getDataFolder(), "database/" + uuid + ".yml");
        if (!file.exists()) {
            PlayerConfig.create(uuid);
        }
        return YamlConfiguration.loadConfiguration(file);
    }
    public static boolean hasHomes(UUID uuid) {
        // Checks only for the top-level key, so an empty homes section still counts as having
        // homes.
        return getConfig(uuid).getKeys(false).contains("homes");
    }
    public static boolean homeExist(UUID uuid,String homeName) {
        // Uses the deep key list, so "homes.<name>" matches only a home stored directly under
        // homes.
        return getConfig(uuid).getKeys(true).contains("homes." + homeName);
    }
    public static int getMaxHomes(UUID uuid) {
        // Yields 0 when max-homes is absent.
        return getConfig(uuid).getInt("max-homes");
    }
    public static int getHomeCount(UUID uuid) {
        // The file is loaded twice here, once for the check and once for the count.
        if (getConfig(uuid).isConfigurationSection("homes")) {
            return getConfig(uuid).getConfigurationSection("homes").getKeys(false).size();
        } else {
            return 0;
        }
    }
    public static List<String> getHomeNames(UUID uuid) {
        final List<String> homes = new ArrayList<>();
        if (hasHomes(uuid)) {
            // Names come back in the order the keys appear in the file.
            for (final String homeName : getConfig(uuid).getConfigurationSection("homes").getKeys(false)) {
                homes.add(homeName);
            }
        }
        return homes;
    }
}
