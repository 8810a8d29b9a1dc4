/*
 * Stores the player's current position as a named home in a per-player YAML file under the data
 * folder's database directory, and suggests existing home names while typing. onCommand accepts
 * only players standing on the ground and uses "home" when no argument is given or else the single
 * argument. It allows the write when that name already exists, when the player has no homes
 * section yet, or when max-homes exceeds the current count. setHomeLocation then writes world,
 * coordinates, yaw and pitch and sends the confirmation. Limits and names come from Settings,
 * which re-reads the same file on every query.
 */
package net.almerex.homes.command.sethome;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.almerex.homes.Homes;
import net.almerex.homes.config.MessageConfig;
import net.almerex.homes.settings.Settings;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetHomeCommand implements CommandExecutor, TabCompleter {
    /**
     * Reloads the whole player file before setting the six keys under homes.<home>, so other homes
     * are kept and a same-named home is overwritten in place. A failed save is rethrown unchecked,
     * so no confirmation is sent.
     */
    private static void setHomeLocation(Player player, String home) {
        Location location = player.getLocation();
        File file = new File(Homes.instance.getDataFolder(),"database/" + player.getUniqueId() + ".yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        config.set("homes." + home + ".world",location.getWorld().getName());
        config.set("homes." + home + ".x",location.getX());
        config.set("homes." + home + ".y",location.getY());
        config.set("homes." + home + ".z",location.getZ());
        config.set("homes." + home + ".yaw",location.getYaw());
        config.set("homes." + home + ".pitch",location.getPitch());
        try {
            config.save(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The home name is passed as MessageFormat argument {0} of the configured pattern.
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', MessageFormat.format(MessageConfig.get().getString("command-sethome"),home)));
    }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // A player off the ground only gets the action-bar error below and nothing is saved.
            if (player.isOnGround()) {
                UUID uuid = player.getUniqueId();
                if (args.length == 0) {
                    if (Settings.hasHomes(uuid)) {
                        // Re-setting an existing home skips the limit check. A new name needs
                        // max-homes strictly greater than the count: with max 3, a player with 3
                        // homes is refused and one with 2 is allowed.
                        if (Settings.homeExist(uuid,"home")) {
                            setHomeLocation(player,"home");
                        } else if (Settings.getMaxHomes(uuid) > Settings.getHomeCount(uuid)){
                            setHomeLocation(player,"home");
                        } else {
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&',MessageConfig.get().getString("error-reach-limit")));
                        }
                    } else {
                        // Without a homes section, the first home is saved without consulting
                        // max-homes.
                        setHomeLocation(player,"home");
                    }
                } else if (args.length == 1) {
                    String homeName = args[0];
                    // "bed" and "buy" are rejected in any letter case.
                    if (homeName.equalsIgnoreCase("bed")) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',MessageConfig.get().getString("error-sethome-bed")));
                    } else if (homeName.equalsIgnoreCase("buy")) {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',MessageConfig.get().getString("error-sethome-buy")));
                    } else if (!homeName.isEmpty() && homeName.indexOf('.') < 0) {
                        if (Settings.hasHomes(uuid)) {
                            if (Settings.homeExist(uuid,homeName)) {
                                setHomeLocation(player,homeName);
                            } else if (Settings.getMaxHomes(uuid) > Settings.getHomeCount(uuid)){
                                setHomeLocation(player,homeName);
                            } else {
                                player.sendMessage(ChatColor.translateAlternateColorCodes('&',MessageConfig.get().getString("error-reach-limit")));
                            }
                        } else {
                            setHomeLocation(player,homeName);
                        }
                    }
                }
            } else {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.translateAlternateColorCodes('&',MessageConfig.get().getString("error-not-on-ground"))));
            }
        }
        // Returning true keeps Bukkit from printing the usage text, even for console senders,
        // which get no reply.
        return true;
    }
    /**
     * Completes only a player's first argument, offering every existing home name without
     * filtering by what was typed; in all other cases it returns an empty list.
     */
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1 && sender instanceof Player) {
            final Player player = (Player) sender;
            final UUID uuid = player.getUniqueId();
            if (Settings.hasHomes(uuid)) {
                for (String home : Settings.getHomeNames(uuid)) {
                    completions.add(home);
                }
                return completions;
            }
        }
        return completions;
    }
}
