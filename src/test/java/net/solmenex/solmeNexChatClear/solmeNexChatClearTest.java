/*
 * Runs the plugin's commands through the stub server and checks what each player receives and what
 * config.yml holds afterwards. Each test calls start first, which rewrites config.yml on disk and
 * replays the input through Bukkit.main. Bukkit.main clears the shared Bukkit.players map, so
 * messages only sees players named in the current test's input.
 */
package net.solmenex.solmeNexChatClear;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class solmeNexChatClearTest {
    static final String AQUA = "\u00a7b";
    /**
     * Relative to the working directory, so it must match the data folder the stub server builds
     * as plugins/ plus the name from plugin.yml.
     */
    static final File CONFIG = new File("plugins/solmeNexChatClear/config.yml");

    // Starts the server with msg00 and msg11 edited in config.yml, and runs the lines of input.
    static void start(String input) throws Exception {
        CONFIG.getParentFile().mkdirs();
        // Overwrites whatever an earlier test left, so only these two keys differ from the
        // defaults.
        Files.writeString(CONFIG.toPath(), "msg00: Welcome\nmsg11: Rules\n");
        // This has to come before Bukkit.main, which reads System.in until end of input and then
        // disables the plugin.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        Bukkit.main(new String[0]);
    }

    static List<String> messages(String name) {
        return Bukkit.players.get(name).messages;
    }

    // A whole cleared chat, then the extra lines.
    static List<String> cleared(String... extra) {
        // Expected layout: 75 blank lines, then 26 lines for msg00 to msg25 (0 shows Welcome, 11
        // shows Rules, the rest are blank), then the closing line, so 102 lines plus any extras.
        List<String> lines = new ArrayList<>(Collections.nCopies(75, AQUA + " "));
        for (int i = 0; i < 26; i++) {
            lines.add(AQUA + (i == 0 ? "Welcome" : i == 11 ? "Rules" : " "));
        }
        lines.add(AQUA + "Chat Cleared! :)");
        lines.addAll(List.of(extra));
        return lines;
    }

    @Test
    public void startSavesEveryKeyAndKeepsEditedOnes() throws Exception {
        start("");
        List<String> lines = Files.readAllLines(CONFIG.toPath());
        // The keys are msg00 to msg25; %02d pads index 5 to msg05, and untouched keys are saved
        // from the defaults as a quoted blank.
        assertEquals(26, lines.size());
        for (int i = 0; i < 26; i++) {
            assertEquals(String.format("msg%02d: %s", i, i == 0 ? "Welcome" : i == 11 ? "Rules" : "' '"), lines.get(i));
        }
    }

    @Test
    public void ccClearsPlayersWithoutAdminAndTellsTheOthers() throws Exception {
        // Steve has no rights, Alex has only the admin permission, and Ops is an operator; in the
        // stub, operators pass every hasPermission check.
        start("Steve\nAlex perm solmeNex.ChatClear.admin\nOps op\nSteve /cc\n");
        assertEquals(cleared(), messages("Steve"));
        assertEquals(List.of(AQUA + "**Chat cleared by: Steve"), messages("Alex"));
        assertEquals(List.of(AQUA + "**Chat cleared by: Steve"), messages("Ops"));
        // A lambda is not a Player, so its default toString appears in the notice.
        CommandSender console = message -> {};
        new solmeNexChatClear().onCommand(console, new Command("cc"), "cc", new String[0]);
        // Index 1, because Alex's first message is the notice from Steve's /cc.
        assertEquals(AQUA + "**Chat cleared by: " + console, messages("Alex").get(1));
    }

    @Test
    public void ccaClearsEveryoneAndTellsOperators() throws Exception {
        start("Alex perm solmeNex.ChatClear.admin\nOps op\nSteve /cca\n");
        assertEquals(cleared(), messages("Alex"));
        // Alex holds the admin permission but is not an operator, so Alex is cleared and gets no
        // notice.
        assertEquals(cleared(AQUA + "**Chat cleared by: Steve"), messages("Ops"));
        assertEquals(cleared(), messages("Steve"));
    }

    @Test
    public void tooManyArgumentsSendsTheUsageAndClearsNobody() throws Exception {
        start("Alex\nSteve /cc a b\n");
        // The stub server sends the usage from plugin.yml, with <command> replaced by the label,
        // when onCommand returns false.
        assertEquals(List.of("Too many arguments!", "/cc"), messages("Steve"));
        assertEquals(List.of(), messages("Alex"));
    }
}
