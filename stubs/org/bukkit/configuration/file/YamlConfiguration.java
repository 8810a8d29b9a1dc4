// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // Failed reads go unlogged here, unlike Bukkit.
            config.section = YAML.load(file);
        } catch (IOException e) {
            // A missing file loads empty.
        }
        return config;
    }
}
