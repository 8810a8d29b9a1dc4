// Stand-in for Bukkit: a server console that plays typed lines as players; not a real server.
package org.bukkit;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private static final World WORLD = () -> "world";

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File("plugins", (String) description.get("name")), ((Map<String, ?>) description.get("commands")).keySet());
        Bukkit.pluginManager = new PluginManager();
        plugin.onEnable();
        Map<String, StandInPlayer> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].startsWith("/")) {
                command(plugin, text -> System.out.println("[console] " + text), words, 0, false);
                continue;
            } else if (words.length < 2) {
                continue;
            }
            StandInPlayer player = players.get(words[0]);
            if (player == null) {
                players.put(words[0], player = new StandInPlayer(words[0]));
                // Only a login event is raised, once per new name; Bukkit also raises
                // PlayerJoinEvent, which nothing here sends.
                Bukkit.pluginManager.callEvent(new PlayerLoginEvent(player));
            }
            if (words[1].equals("move")) {
                double[] at = Arrays.stream(words, 2, words.length).mapToDouble(Double::parseDouble).toArray();
                player.location = new Location(WORLD, at[0], at[1], at[2], at.length > 3 ? (float) at[3] : 0, at.length > 4 ? (float) at[4] : 0);
                player.onGround = true;
            } else if (words[1].equals("jump")) {
                player.onGround = false;
            } else {
                boolean tab = words[1].equals("tab");
                command(plugin, player, words, tab ? 2 : 1, tab);
            }
        }
    }

    private static void command(JavaPlugin plugin, CommandSender sender, String[] words, int at, boolean tab) {
        String label = words[at].substring(1);
        PluginCommand command = plugin.getCommand(label);
        String[] args = Arrays.copyOfRange(words, at + 1, words.length + (tab ? 1 : 0));
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else if (tab) {
            // An empty last argument is always added, as Bukkit does only when the typed line ends
            // in a space.
            args[args.length - 1] = "";
            System.out.println("[tab] " + String.join(", ", command.getTabCompleter().onTabComplete(sender, command, label, args)));
        } else {
            // The returned boolean is dropped, so false never shows the usage text as Bukkit
            // would.
            command.getExecutor().onCommand(sender, command, label, args);
        }
    }

    private static class StandInPlayer implements Player {
        private final String name;
        private Location location = new Location(WORLD, 0, 64, 0, 0, 0);
        private boolean onGround = true;

        StandInPlayer(String name) {
            this.name = name;
        }
        public UUID getUniqueId() {
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        }
        public Location getLocation() {
            return location;
        }
        public boolean isOnGround() {
            return onGround;
        }
        public void sendMessage(String message) {
            System.out.println("[" + name + "] " + message);
        }
        public Spigot spigot() {
            return (type, components) -> System.out.println("[" + name + " action bar] " + BaseComponent.toPlainText(components));
        }
    }
}
