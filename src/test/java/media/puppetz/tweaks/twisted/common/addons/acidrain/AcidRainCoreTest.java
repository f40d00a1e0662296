/*
 * Covers the acid rain state. A roll is made when a listed, natural dimension starts raining; the
 * flag lasts until the rain ends; it is saved across a restart; an operator command forces it on
 * or off; and the client's active flag is synced on join, dimension change and respawn.
 * rainTracking and acidTracking are static collections shared by every server in the process.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import static media.puppetz.tweaks.twisted.TestServer.*;
import static media.puppetz.tweaks.twisted.common.addons.acidrain.AcidRainCore.*;
import static media.puppetz.tweaks.twisted.common.network.AcidRainClientState.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.*;

class AcidRainCoreTest {
    @BeforeEach
    void reset() {
        // Static tracking survives from one check to the next in the same process, so it is
        // emptied before each one.
        rainTracking.clear();
        acidTracking.clear();
    }

    /**
     * On gives 24000 ticks of rain; off clears the rain with a duration of 0.
     */
    static void rain(ServerLevel l, boolean on) { l.setWeatherParameters(0, on ? 24000 : 0, on, false); }

    static void chance(double c) { TTConfig.ACID_RAIN.acidRainChance.set(c); }

    @Test
    void rollsOnRainChangeAndSyncsPlayers() {
        var server = boot();
        var ow = server.overworld();
        chance(1);
        ServerPlayer p = server.addPlayer("Alex");
        tick(server, 1);
        // Chance 1 does not matter without rain.
        assertFalse(isActive()); // no rain is never acid
        rain(ow, true);
        tick(server, 1);
        assertTrue(getIsAcidRain(ow) && isActive());
        chance(0);
        // The flag stays set at chance 0 because a roll happens only when the rain state changes.
        tick(server, 5); // same rain: no new roll
        assertTrue(getIsAcidRain(ow));
        p.teleportTo(server.getLevel(Level.NETHER), 0, 64, 0);
        // The player's client flag follows the dimension they are in.
        assertFalse(isActive()); // nether is not listed
        p.teleportTo(ow, 0, 64, 0);
        assertTrue(isActive());
        p.respawnIn(server.getLevel(Level.NETHER)); // died at home, respawns at a nether anchor
        assertFalse(isActive());
        // Clears the shared client flag; adding Bob must set it again, so a login sends the
        // current state.
        setActive(false); // a fresh client logs in
        server.addPlayer("Bob");
        assertTrue(isActive());
        rain(ow, false);
        tick(server, 1);
        assertFalse(getIsAcidRain(ow) || isActive());
        rain(ow, true);
        tick(server, 1);
        // The next rain start rolls again, and at chance 0 it comes up dry.
        assertFalse(getIsAcidRain(ow)); // chance 0
    }

    @Test
    void restartKeepsState() throws Exception {
        Path dir = Files.createTempDirectory("tt");
        MinecraftServer server = Main.boot(dir, Dist.DEDICATED_SERVER);
        chance(1);
        rain(server.overworld(), true);
        tick(server, 1);
        Main.stop(server);
        // Stopping the server writes the tracking state to this file in the world's data folder.
        assertTrue(Files.exists(dir.resolve("world/data/twistedtweaks_acidtracking.dat")));
        // Empties the static collections so the second boot can only learn the flag from the file.
        reset(); // a fresh process
        server = Main.boot(dir, Dist.DEDICATED_SERVER);
        chance(0);
        rain(server.overworld(), true);
        tick(server, 2);
        // the saved flag wins over a fresh roll at chance 0
        assertTrue(getIsAcidRain(server.overworld()));
        toggleForcedAcidRain(server.overworld());
        Main.stop(server);
        // Forced rain was on when the last server stopped, but a new folder has no saved data, so
        // nothing carries over.
        server = boot(); // another world, with no saved data
        tick(server, 1);
        assertFalse(isForcedAcidRain(server.overworld()) || server.overworld().isRaining());
    }

    @Test
    void commandTogglesForcedRainAndReports() {
        var server = boot();
        var ow = server.overworld();
        chance(0);
        ServerPlayer guest = server.addPlayer("Guest"), op = server.addPlayer("Op");
        op.setPermissionLevel(2);
        var cmds = server.getCommands();
        // The guest lacks permission level 2, so the command returns 0 and changes nothing; the op
        // gets 1, and rain and acid start.
        assertEquals(0, cmds.performPrefixedCommand(guest.createCommandSourceStack(), "tt acidrain"));
        assertEquals(1, cmds.performPrefixedCommand(op.createCommandSourceStack(), "tt acidrain"));
        assertTrue(ow.isRaining() && isActive());
        rain(ow, false);
        tick(server, 1);
        // While forced, clearing the weather is undone on the next tick.
        assertTrue(ow.isRaining() && getIsAcidRain(ow)); // kept raining
        // Runs status, toggle off and status; with the first toggle, these give the four messages
        // checked below, in order.
        for (String c : List.of("tt acidrain status", "tt acidrain", "tt acidrain status"))
            cmds.performPrefixedCommand(op.createCommandSourceStack(), c);
        assertFalse(ow.isRaining() || isForcedAcidRain(ow) || isActive());
        assertEquals(List.of("Forced acid rain is on in minecraft:overworld.",
                "Acid rain in minecraft:overworld: forced on, acid on.",
                "Forced acid rain is off in minecraft:overworld.",
                "Acid rain in minecraft:overworld: forced off, acid off."),
                op.receivedMessages().stream().map(c -> c.getString()).toList());
    }

    @Test
    void unnaturalOrUnlistedDimensionNeverRolls() {
        var server = boot();
        chance(1);
        // the nether is listed but not natural; the overworld natural but unlisted
        TTConfig.ACID_RAIN.dimensionWhitelist.set(List.of("minecraft:the_nether"));
        for (ServerLevel l : server.getAllLevels()) rain(l, true);
        tick(server, 3);
        // Nothing is tracked at all, and an untracked level reads as not acid.
        assertTrue(rainTracking.isEmpty() && acidTracking.isEmpty());
        assertFalse(getIsAcidRain(server.overworld()));
    }
}
