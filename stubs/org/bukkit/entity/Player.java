// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    UUID getUniqueId();
    Location getLocation();
    boolean isOnGround();
    Spigot spigot();
    interface Spigot {
        void sendMessage(ChatMessageType type, BaseComponent... components);
    }
}
