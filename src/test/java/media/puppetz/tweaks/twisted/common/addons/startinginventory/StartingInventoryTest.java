/*
 * Tests starting items. Config entries of the form "id:count" go into a new player's inventory,
 * and only once per player name, even across a server restart. "tt setstarter" saves a player's
 * inventory to the config. The first test boots from a hand-written config file in a temporary
 * folder, so malformed entries are exercised exactly as written. items() turns an inventory into
 * totals per item, which makes results independent of slot layout.
 */
package media.puppetz.tweaks.twisted.common.addons.startinginventory;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class StartingInventoryTest {
    /**
     * Sums counts per item over slots 0 to 35 (main inventory and hotbar) and removes AIR so empty
     * slots leave no key. For example, stacks of 64 and 36 bread give BREAD=100.
     */
    static Map<Item, Integer> items(ServerPlayer p) {
        Map<Item, Integer> m = new HashMap<>();
        for (int i = 0; i < 36; i++) m.merge(p.getInventory().getItem(i).getItem(), p.getInventory().getItem(i).getCount(), Integer::sum);
        m.remove(Items.AIR);
        return m;
    }

    @Test
    void firstLoginGetsItemsOnceAcrossRestart() throws Exception {
        // Creates a temp folder holding a "config" subfolder and returns the temp folder itself,
        // which serves as the server root.
        Path dir = Files.createDirectories(Files.createTempDirectory("tt").resolve("config")).getParent();
        // Bad: no count, bad count, out of 1..64, unknown item, invalid id.
        Files.writeString(dir.resolve("config/twistedtweaks-common.toml"), "[tweaks]\nstartingItems = [\"minecraft:bread:16\", \"minecraft:dirt\", \"minecraft:stone:x\","
                + " \"minecraft:coal:0\", \"minecraft:coal:65\", \"minecraft:nope:1\", \"minecraft:Bad Item:1\", \"minecraft:diamond:2\"]\n");
        // Boots as a dedicated server from that root, so the hand-written config file is read at
        // start.
        MinecraftServer server = Main.boot(dir, Dist.DEDICATED_SERVER);
        Map<Item, Integer> want = Map.of(Items.BREAD, 16, Items.DIAMOND, 2);
        assertEquals(want, items(server.addPlayer("Alex")));
        // Joining again under the same name gives nothing; the item grant counts once per player.
        assertEquals(Map.of(), items(server.addPlayer("Alex")));
        Main.stop(server);
        server = Main.boot(dir, Dist.DEDICATED_SERVER);
        // After a restart Alex still gets nothing, so the record of who received items outlives
        // the server, while the new player Steve gets the full set.
        assertEquals(Map.of(), items(server.addPlayer("Alex")));
        assertEquals(want, items(server.addPlayer("Steve")));
    }

    @Test
    void setStarterWritesInventoryToConfig() throws Exception {
        MinecraftServer server = TestServer.boot();
        ServerPlayer admin = server.addPlayer("Admin");
        admin.setPermissionLevel(2);
        admin.getInventory().setItem(0, new ItemStack(Items.BREAD, 100));
        admin.getInventory().setItem(5, new ItemStack(Items.IRON_ORE, 3));
        List<Component> out = new ArrayList<>();
        // A console source has no entity (null), permission level 4, and collects its output. The
        // command returns 0 and replies that only a player can use it.
        assertEquals(0, server.getCommands().performPrefixedCommand(new CommandSourceStack(server, server.overworld(), null, 4, out::add), "tt setstarter"));
        assertTrue(out.get(0).getString().startsWith("Only a player"));
        assertEquals(1, server.getCommands().performPrefixedCommand(admin.createCommandSourceStack(), "tt setstarter"));
        // 100 bread is split into 64 and 36.
        List<String> want = List.of("minecraft:bread:64", "minecraft:bread:36", "minecraft:iron_ore:3");
        assertEquals(want, TTConfig.TWEAKS.startingItems.get());
        // The reply reports how many entries were saved.
        assertTrue(admin.receivedMessages().get(0).getString().contains("(3 entries)"));
        String file = Files.readString(server.getWorldDir().resolveSibling("config/twistedtweaks-common.toml"));
        // The saved list must appear in the file with the quote-comma separators between entries;
        // on failure the message shows the whole file.
        assertTrue(file.contains(String.join("\", \"", want)), file);
        // A newcomer receives the split stacks, which items() sums back to 100 bread.
        assertEquals(Map.of(Items.BREAD, 100, Items.IRON_ORE, 3), items(server.addPlayer("Newcomer")));
        // A list saved from a full inventory of 65-stacks does not fit: the login reports it.
        for (int i = 0; i < 36; i++) admin.getInventory().setItem(i, new ItemStack(Items.BREAD, 65));
        // Calls the save directly rather than through the command.
        StartingInventory.setFromPlayerInventory(admin);
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Swaps standard error for a buffer so the failure line written during the login can be
        // read; the original stream is restored right after the join.
        System.setErr(new PrintStream(log, true));
        server.addPlayer("Late");
        System.setErr(stderr);
        assertTrue(log.toString().contains("Failed to add starting items to Late!"), log.toString());
    }
}
