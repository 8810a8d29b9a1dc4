/*
 * Runs the plugin end to end through the console server: each test feeds typed lines, compares
 * printed output and reads player files in plugins/Homes, which persist across tests, so each test
 * uses its own player name.
 */
package net.almerex.homes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HomesTest {
    static final File FOLDER = new File("plugins/Homes");

    @BeforeAll
    static void editMessage() throws Exception {
        // Player files are cleared so every player starts at max-homes 1; listFiles is null when
        // the folder is missing.
        File[] files = new File(FOLDER, "database").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        FOLDER.mkdirs();
        // Only the sethome message exists before the first start.
        Files.writeString(new File(FOLDER, "message.yml").toPath(), "command-sethome: '{0} saved'\n");
    }

    /**
     * Each call enables a new plugin with no players yet; System.out is restored even if main
     * throws.
     */
    static String console(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            StandInServer.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static Path database(String player) {
        return new File(FOLDER, "database/" + UUID.nameUUIDFromBytes(("OfflinePlayer:" + player).getBytes()) + ".yml").toPath();
    }

    @Test
    void startKeepsEditedMessageAndWritesTheOtherDefaults() throws Exception {
        assertEquals("[ann] base saved\n", console("ann /sethome base"));
        assertEquals(15, Files.readAllLines(new File(FOLDER, "message.yml").toPath()).size());
    }

    @Test
    void loginCreatesPlayerFile() throws Exception {
        // A first line from a name logs it in, creating the file silently.
        assertEquals("", console("bob jump"));
        assertEquals("max-homes: 1\n", Files.readString(database("bob")));
    }

    @Test
    void setHomeSavesLocation() throws Exception {
        // The console's bare /sethome prints nothing; 70 is saved as 70.0.
        assertEquals("[cid] home saved\n", console("cid move 1.5 70 -3 90 45", "cid /sethome", "/sethome"));
        assertEquals("max-homes: 1\nhomes:\n  home:\n    world: world\n    x: 1.5\n    y: 70.0\n    z: -3.0\n    yaw: 90.0\n    pitch: 45.0\n",
                Files.readString(database("cid")));
    }

    @Test
    void setHomeByNameKeepsToTheLimit() throws Exception {
        // Limit 1: b is refused but resaving a works; bed and BUY are refused, x.y prints nothing.
        assertEquals("[dee] a saved\n[dee] §cYou have reach your limit\n[dee] a saved\n"
                + "[dee] §cYou cannot sethome for§f bed\n[dee] §cYou cannot sethome for§f buy\n[tab] a\n",
                console("dee /sethome a", "dee /sethome b", "dee /sethome a", "dee /sethome bed", "dee /sethome BUY", "dee /sethome x.y", "dee tab /sethome"));
        // Cutting 13 characters removes the line max-homes: 1, raising the limit to 2.
        Files.writeString(database("dee"), "max-homes: 2\n" + Files.readString(database("dee")).substring(13));
        assertEquals("[dee] b saved\n[tab] a, b\n", console("dee /sethome b", "dee tab /sethome"));
    }

    @Test
    void setHomeInTheAirIsRefusedOnTheActionBar() throws Exception {
        // A jumping player is refused on the action bar and saves nothing.
        assertEquals("[eve action bar] §cYou have to be on ground\n[tab] \n", console("eve jump", "eve /sethome", "eve tab /sethome"));
    }

    @Test
    void tabCompletesHomeNamesOfTheFirstArgument() throws Exception {
        // Only the first argument gets completions.
        assertEquals("[fay] home saved\n[tab] home\n[tab] \n", console("fay /sethome", "fay tab /sethome", "fay tab /sethome home"));
    }
}
