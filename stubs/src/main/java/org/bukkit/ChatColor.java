// Stand-in for Bukkit's ChatColor: the colour codes that a message starts with.
package org.bukkit;

public enum ChatColor {
    AQUA('b');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
