// Stand-in for Bukkit's Player: a player on the stand-in server, who keeps the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final String name;
    public boolean op;
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public boolean isOp() {
        return op;
    }

    // As in Bukkit for a permission that no plugin declares: operators have them all.
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    @Override
    public String toString() {
        return name;
    }
}
