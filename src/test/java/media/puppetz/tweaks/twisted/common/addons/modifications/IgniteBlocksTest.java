/*
 * Tests the mod's fire settings for blocks. It checks the default encouragement and flammability
 * given to wood, and config entries of the form "id,encouragement,flammability" that are applied
 * again when tags update. It also checks the burn setter item and the "tt setburn" command. Each
 * test instance boots a server in its field initializer and reads values back from the vanilla
 * fire block through fire(). reloadWith stands in for a config reload: it writes the list first
 * and then posts TagsUpdatedEvent, so the event sees the new entries.
 */
package media.puppetz.tweaks.twisted.common.addons.modifications;

import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.ModItems;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import org.junit.jupiter.api.Test;

class IgniteBlocksTest {
    // Untagged, found only by the "log" in its name.
    static final Block THING = new Block(Block.Properties.of());
    static { BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("othermod", "birch_log_thing"), THING); }
    MinecraftServer server = TestServer.boot();

    /**
     * Returns "encouragement/flammability", for example "5/20" for a default wood block or "0/0"
     * for a block fire ignores.
     */
    static String fire(Block b) { return ((FireBlock) FIRE).getEncouragement(b) + "/" + ((FireBlock) FIRE).getFlammability(b); }

    /**
     * Text of the newest chat message; throws if the player has received none.
     */
    String last(ServerPlayer p) { return p.receivedMessages().get(p.receivedMessages().size() - 1).getString(); }

    void reloadWith(String... entries) {
        TTConfig.TWEAKS.customIgniteBlocks.set(List.of(entries));
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
    }

    @Test
    void woodAndCustomEntriesBurnAfterStart() {
        // Right after boot, planks, logs and the log-named block already burn at 5/20, while
        // crimson planks stay at 0/0.
        for (Block b : List.of(OAK_PLANKS, SPRUCE_PLANKS, OAK_LOG, THING)) assertEquals("5/20", fire(b));
        assertEquals("0/0", fire(CRIMSON_PLANKS));
        // With the feature disabled, a reload leaves stone unburnable; after enabling it, the same
        // entry gives 30/60.
        TTConfig.TWEAKS.enableIgniteBlocks.set(false);
        reloadWith("minecraft:stone,30,60");
        assertEquals("0/0", fire(STONE));
        TTConfig.TWEAKS.enableIgniteBlocks.set(true);
        reloadWith("minecraft:stone,30,60");
        assertEquals("30/60", fire(STONE));
    }

    @Test
    void badEntriesAreSkippedAndMissingNumbersDefault() {
        // Expected to be skipped: the empty entry, ",,", an invalid id and an unknown block. The
        // coal ore entry lacks flammability, which falls back to 20 (8/20). The dirt entry has a
        // non-numeric encouragement, which falls back to 5 (5/30).
        reloadWith("", ",,", "Bad Id!", "minecraft:no_such_block,9,9", "minecraft:coal_ore,8", "minecraft:dirt,x,30");
        assertEquals("8/20", fire(COAL_ORE));
        assertEquals("5/30", fire(DIRT));
        assertEquals("0/0", fire(AIR));
    }

    @Test
    void burnSetterAddsAndSavesOnlyWithPermission() throws Exception {
        BlockPos pos = new BlockPos(2, 64, 2);
        server.overworld().setBlockAndUpdate(pos, GLASS.defaultBlockState());
        server.setSingleplayerOwner("Owner");
        for (String name : List.of("Guest", "Owner")) {
            ServerPlayer p = server.addPlayer(name);
            p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BURN_SETTER.get()));
            // The click returns false for both players, so the glass is never broken; only the
            // chat reply differs by permission.
            assertFalse(p.leftClickBlock(pos, Direction.UP));
            assertTrue(last(p).startsWith(name.equals("Guest") ? "You need permission" : "Added minecraft:glass"));
        }
        // Glass gets the default 5/20, and the id is saved to the common config file beside the
        // world folder.
        assertEquals("5/20", fire(GLASS));
        assertTrue(Files.readString(server.getWorldDir().resolveSibling("config/twistedtweaks-common.toml")).contains("minecraft:glass"));
    }

    @Test
    void setBurnCommandAppliesGivenNumbers() {
        ServerPlayer p = server.addPlayer("Admin");
        p.setPermissionLevel(2);
        // The list starts with an invalid entry, so the assertion below shows that the command
        // appends rather than rewriting the list.
        TTConfig.TWEAKS.customIgniteBlocks.set(List.of(",,"));
        server.getCommands().performPrefixedCommand(p.createCommandSourceStack(), "tt setburn minecraft:diamond_ore 15 40");
        assertEquals("15/40", fire(DIAMOND_ORE));
        assertEquals(List.of(",,", "minecraft:diamond_ore,15,40"), TTConfig.TWEAKS.customIgniteBlocks.get());
        // With only one number given, flammability falls back to 20, giving 3/20. The id is
        // already listed, yet the values still change while the reply says "is already".
        server.getCommands().performPrefixedCommand(p.createCommandSourceStack(), "tt setburn minecraft:diamond_ore 3");
        assertEquals("3/20", fire(DIAMOND_ORE));
        assertTrue(last(p).startsWith("minecraft:diamond_ore is already"));
    }
}
