// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;

public abstract class FileConfiguration {
    static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);
    Configuration section = new Configuration();
    private final Configuration defaults = new Configuration();
    private boolean copyDefaults;
    public void set(String path, Object value) {
        section.set(path, value);
    }
    /**
     * getInt and getString read only set or loaded values; Bukkit falls back to values given by
     * addDefault when a path is missing.
     */
    public int getInt(String path) {
        return section.getInt(path);
    }
    public String getString(String path) {
        return section.getString(path, null);
    }
    public boolean isConfigurationSection(String path) {
        return section.get(path) instanceof Configuration;
    }
    public FileConfiguration getConfigurationSection(String path) {
        if (!isConfigurationSection(path)) {
            return null;
        }
        FileConfiguration child = new YamlConfiguration();
        child.section = section.getSection(path);
        return child;
    }
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (String key : section.getKeys()) {
            keys.add(key);
            if (deep && isConfigurationSection(key)) {
                for (String child : getConfigurationSection(key).getKeys(true)) {
                    keys.add(key + "." + child);
                }
            }
        }
        return keys;
    }
    public void addDefault(String path, Object value) {
        defaults.set(path, value);
    }
    public FileConfiguration options() {
        return this;
    }
    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
    public void save(File file) throws IOException {
        for (String key : defaults.getKeys()) {
            if (copyDefaults && !section.contains(key)) {
                section.set(key, defaults.get(key));
            }
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        YAML.save(section, file);
    }
}
