/*
 * A Bukkit plugin handles two commands that hide earlier chat by sending each online player a run
 * of blank lines, then twenty-six lines read from the config keys msg00 to msg25, then a fixed
 * confirmation. For cc, players holding the solmeNex.ChatClear.admin permission skip the clear and
 * only get a notice naming the sender. For cca, every player is cleared and operators also get
 * that notice. At enable time the default config is written to disk so the message keys can be
 * edited.
 */
package net.solmenex.solmeNexChatClear;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class solmeNexChatClear extends JavaPlugin {

    String msg00 = " ";
    String msg01 = " ";
    String msg02 = " ";
    String msg03 = " ";
    String msg04 = " ";
    String msg05 = " ";
    String msg06 = " ";
    String msg07 = " ";
    String msg08 = " ";
    String msg09 = " ";
    String msg10 = " ";
    String msg11 = " ";
    String msg12 = " ";
    String msg13 = " ";
    String msg14 = " ";
    String msg15 = " ";
    String msg16 = " ";
    String msg17 = " ";
    String msg18 = " ";
    String msg19 = " ";
    String msg20 = " ";
    String msg21 = " ";
    String msg22 = " ";
    String msg23 = " ";
    String msg24 = " ";
    String msg25 = " ";

    @Override
    public void onEnable() {
        getLogger().info("solmeNexChatClear has been enabled.");
        // Copying defaults first and then saving writes the keys from the bundled config.yml into
        // the on-disk config, so a fresh install gets editable msg00 to msg25 entries. Keys the
        // file already holds keep their values.
        this.getConfig().options().copyDefaults(true);
        saveConfig();

    }
    @Override
    public void onDisable() {
        getLogger().info("solmeNexChatClear has been disabled.");
    }
    /**
     * One handler serves both commands, telling them apart by the registered command name, not by
     * the typed label, so aliases behave the same. A cleared player receives 75 + 26 + 1 = 102
     * messages in total.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // This check runs before the name is tested, so both commands take zero or one argument,
        // and a single argument is otherwise ignored. Returning false makes Bukkit show the usage
        // text from plugin.yml, after the custom error line.
        if (args.length > 1) {
            sender.sendMessage("Too many arguments!");
            return false;
        }
            if (cmd.getName().equalsIgnoreCase("cc")){
                for (Player p : Bukkit.getOnlinePlayers()) {
                    // Holders of the admin permission are left uncleared, so they keep their chat
                    // history and only see who ran the command.
                    if (!p.hasPermission("solmeNex.ChatClear.admin")) {
                    // Push earlier messages out of view with blank lines
                    for (int i = 0; i < 75; i++) {
                        p.sendMessage(ChatColor.AQUA + " ");
                    }
                        // Each key is read again for every player. If a key is absent, getString
                        // returns null, and the string concatenation sends the AQUA colour code
                        // followed by the text "null".
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg00"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg01"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg02"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg03"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg04"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg05"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg06"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg07"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg08"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg09"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg10"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg11"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg12"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg13"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg14"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg15"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg16"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg17"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg18"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg19"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg20"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg21"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg22"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg23"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg24"));
                        p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg25"));
                        // The confirmation is sent after the configured lines, so it is the last
                        // line the player sees.
                        p.sendMessage(ChatColor.AQUA + "Chat Cleared! :)");

                    } else {
                        // The sender is joined into the text through its string form, which covers
                        // players and the console alike.
                        p.sendMessage(ChatColor.AQUA + "**Chat cleared by: " + sender);
                    }
                }
                // Returning true stops Bukkit from also printing the usage text.
                return true;
            }

            // Unlike cc, this branch checks no permission and clears every online player,
            // including admins.
            if (cmd.getName().equalsIgnoreCase("cca")){
            for (Player p : Bukkit.getOnlinePlayers()){
                // Push earlier messages out of view with blank lines
                for (int i = 0; i < 75; i++) {
                    p.sendMessage(ChatColor.AQUA + " ");
                }

                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg00"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg01"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg02"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg03"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg04"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg05"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg06"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg07"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg08"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg09"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg10"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg11"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg12"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg13"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg14"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg15"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg16"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg17"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg18"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg19"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg20"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg21"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg22"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg23"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg24"));
                    p.sendMessage(ChatColor.AQUA + this.getConfig().getString("msg25"));
                    p.sendMessage(ChatColor.AQUA + "Chat Cleared! :)");

                // The notice for operators is sent only after their own clear, so the clear does
                // not push it out of view.
                if (p.isOp()){
                    p.sendMessage(ChatColor.AQUA + "**Chat cleared by: " + sender);
                }
            }
                return true;
            }
            // Any other command name that reaches this handler is reported as unhandled, which
            // again makes Bukkit show usage.
            return false;
    }
}
