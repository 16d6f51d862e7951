/*
 * Drives the plugin through the stub server, with commands sent by wb and moves by walk, which
 * fires the move event and returns the x where the player ends up.
 */
package Worldborder;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {
    static Main main;

    @BeforeClass
    public static void enable() throws Exception { main = (Main) Bukkit.enable(); }

    @Before
    public void noConfig() { main.file.delete(); }

    static Player player(String name, String world) { return new Player(name, true, new Location(Bukkit.createWorld(world), 0, 64, 0)); }
    static void wb(Player player, String... args) { main.onCommand(player, new Command(), "wb", args); }
    static double walk(Player player, double x) throws Exception { player.walk(x, 64, 0); return player.getLocation().getX(); }

    @Test
    public void wbStoresCentreAndRadiusAbove4ForPermittedPlayers() throws Exception {
        Player player = player("A", "world");
        walk(player, 3);
        wb(player, "4");
        wb(player);
        wb(player, "abc");
        wb(new Player("B", false, null), "10");
        // A radius of 4, no argument, a non-number and a player without permission each leave the
        // border unset.
        assertNull(main.getWorldBorder());
        wb(player, "10");
        assertEquals(10, main.getWorldBorderRadius());
        assertEquals("world 3.0 64.0 0.0", main.getWorldBorder().toString());
    }

    @Test
    public void borderSendsPlayersBackToTheirSpotInTheBandOrTheCentre() throws Exception {
        Player player = player("C", "world");
        wb(player, "10");
        walk(player, 5.5);
        // C ran the command at x 0, so the centre is x 0; a step from 5.5 to 12, beyond radius 10,
        // lands C back at the centre.
        assertEquals(0, walk(player, 12), 0);
        walk(player, 7);
        // Here, unlike the previous step, the player is returned to x 7, where the step began,
        // rather than to the centre.
        assertEquals(7, walk(player, 10), 0);
        // D is in another world, so the border does not move D.
        assertEquals(12, walk(player("D", "other"), 12), 0);
    }
}
