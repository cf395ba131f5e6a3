/*
 * Runs the plug-in through the stub server's main method, feeding slash commands on standard input
 * and starting items as arguments, and checks the printed output. One test creates kits in one
 * run, then equips, deletes and lists them in a second run; the other calls the command with a
 * sender that is not a player.
 */
package i.kitPVP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.craftbukkit.Main;
import org.junit.Test;

public class KitPVPTest {
    private String run(String input, String... items) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out));
        Main.main(items);
        return out.toString();
    }

    @Test
    public void kitsAreKeptAcrossStarts() throws Exception {
        new File("plugins/KitPVP/config.yml").delete();
        run("/kit create pvp\n/kit create tank.2\n", "BOW", "ARROW");
        String out = run("/kit equip pvp\n/kit delete pvp\n/kit equip pvp\n/kit list\n/kit create\n", "STICK");
        // The second run starts holding only a STICK, so seeing BOW and ARROW after equipping
        // shows the kit came from data saved by the first run.
        assertTrue(out.contains("Equipped kit 'pvp'.\n[inventory] [BOW, ARROW]"));
        assertTrue(out.contains("Kit 'pvp' deleted."));
        assertTrue(out.contains("Kit 'pvp' not found."));
        assertTrue(out.contains("Your kits: tank.2"));
        assertTrue(out.contains("Usage: /kit create <kitName>"));
    }

    @Test
    public void onlyPlayersUseKits() {
        StringBuilder answer = new StringBuilder();
        new KitCommand(null).onCommand(answer::append, null, "kit", new String[0]);
        assertEquals("This command can only be used by a player.", answer.toString());
    }
}
