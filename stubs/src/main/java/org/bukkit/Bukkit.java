// Stand-in for Bukkit and the Minecraft server: loads the plugin that plugin.yml names, then runs the lines
// of standard input: "NAME op", "NAME perm PERMISSION" or "NAME /command args", a player joining when first named.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    public static final Map<String, Player> players = new LinkedHashMap<>();

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static void main(String[] args) throws Exception {
        players.clear();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File("plugins", plugin.name);
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" +");
            Player player = players.computeIfAbsent(words[0], Player::new);
            if (words.length < 2) {
                continue;
            }
            String label = words[1].substring(1);
            // Any other second word is ignored, and a /label that plugin.yml does not declare gets
            // no reply here, unlike Bukkit, which tells the sender the command is unknown.
            if (words[1].equals("op")) {
                player.op = true;
            } else if (words[1].equals("perm")) {
                player.permissions.add(words[2]);
            } else if (words[1].startsWith("/") && commands.containsKey(label)
                    && !plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
                player.sendMessage(commands.get(label).get("usage").replace("<command>", label));
            }
        }
        plugin.onDisable();
    }
}
