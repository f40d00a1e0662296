/*
 * Tests the zombie goal that breaks blocks. Instantly breakable blocks go at once; listed "timed"
 * blocks take a configured time and show crack progress. Breaking is gated by the mobGriefing rule
 * and a minimum difficulty. The break setter item and "tt setbreak" add blocks to the list. Each
 * test boots a server, and zombie() spawns at (0.5, 64, 0.5), so NEAR is next to it and FAR is
 * seven blocks away.
 */
package media.puppetz.tweaks.twisted.common.ai;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.ModItems;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BreakBlocksTest {
    /**
     * NEAR is within reach of the spawn point. FAR is out of reach but inside the 8-block search,
     * so the zombie must walk to it.
     */
    static final BlockPos NEAR = new BlockPos(1, 64, 0), FAR = new BlockPos(7, 64, 0);
    MinecraftServer server = TestServer.boot();
    ServerLevel level = server.overworld();

    Zombie zombie() {
        Zombie z = EntityType.ZOMBIE.create(level);
        z.moveTo(0.5, 64, 0.5);
        level.addFreshEntity(z);
        return z;
    }

    boolean air(BlockPos pos) { return level.getBlockState(pos).isAir(); }

    String last(ServerPlayer p) { return p.receivedMessages().get(p.receivedMessages().size() - 1).getString(); }

    @Test
    void zombieBreaksInstantBlocksAndWalksToFarOnes() {
        level.setBlockAndUpdate(NEAR, Blocks.TORCH.defaultBlockState());
        level.setBlockAndUpdate(FAR, Blocks.TORCH.defaultBlockState());
        Zombie z = zombie();
        // Removing and re-adding the same zombie must still leave exactly one BreakBlocksGoal, so
        // re-joining the level does not stack copies of the goal.
        level.removeEntity(z);
        level.addFreshEntity(z);
        assertEquals(1, z.goalSelector.getAvailableGoals().stream().filter(w -> w.getGoal() instanceof BreakBlocksGoal).count());
        // A torch breaks instantly: NEAR is gone after one tick while FAR still stands.
        TestServer.tick(server, 1);
        assertTrue(air(NEAR));
        assertFalse(air(FAR));
        // Within 40 more ticks the zombie has walked to FAR and broken it.
        TestServer.tick(server, 40);
        assertTrue(air(FAR));
    }

    @Test
    void timedBlockBreaksAfterConfiguredTimeWithCracks() {
        TTConfig.AI.timedAttackableBlocks.set(List.of("minecraft:glass"));
        // 1.0 second is 20 ticks.
        TTConfig.AI.aiAttackBlocksBreakSeconds.set(1.0);
        level.setBlockAndUpdate(NEAR, Blocks.GLASS.defaultBlockState());
        Zombie z = zombie();
        TestServer.tick(server, 10);
        assertEquals(5, level.getBreakProgress(z.getId())); // 10 of 20 ticks
        z.moveTo(20.5, 64, 0.5); // out of reach and of the 8-block search
        TestServer.tick(server, 1);
        // Leaving range clears the crack display, shown as -1.
        assertEquals(-1, level.getBreakProgress(z.getId()));
        z.moveTo(0.5, 64, 0.5);
        TestServer.tick(server, 20); // starts again from zero on the next full goal tick
        assertFalse(air(NEAR));
        // The count restarts only on the next full goal tick, so 20 ticks reach progress 9 of the
        // 0 to 9 scale without breaking the glass; the 21st tick breaks it and clears progress.
        assertEquals(9, level.getBreakProgress(z.getId()));
        TestServer.tick(server, 1);
        assertTrue(air(NEAR));
        assertEquals(-1, level.getBreakProgress(z.getId()));
    }

    @Test
    void mobGriefingAndDifficultyGateBreaking() {
        level.setBlockAndUpdate(NEAR, Blocks.TORCH.defaultBlockState());
        zombie();
        server.getGameRules().set(GameRules.RULE_MOBGRIEFING, false);
        TestServer.tick(server, 5);
        // With mobGriefing off, the torch survives.
        assertFalse(air(NEAR));
        server.getGameRules().set(GameRules.RULE_MOBGRIEFING, true);
        level.setDifficulty(Difficulty.EASY);
        TestServer.tick(server, 5);
        // On easy difficulty the default minimum still blocks breaking.
        assertFalse(air(NEAR));
        TTConfig.AI.minAttackBlockDifficulty.set("easy");
        // Lowering the minimum to "easy" lets the zombie break the torch within one tick.
        TestServer.tick(server, 1);
        assertTrue(air(NEAR));
    }

    @Test
    void breakSetterAddsAndSavesOnlyWithPermission() throws Exception {
        level.setBlockAndUpdate(NEAR, Blocks.GLASS.defaultBlockState());
        ServerPlayer p = server.addPlayer("Breaker");
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BREAK_SETTER.get()));
        // The click returns false, so the glass is not broken, and the reply asks for permission.
        assertFalse(p.leftClickBlock(NEAR, Direction.UP));
        assertTrue(last(p).startsWith("You need permission"));
        p.setPermissionLevel(2);
        p.leftClickBlock(NEAR, Direction.UP); // within 5 ticks: ignored
        // The ignored click sent no new message.
        assertEquals(1, p.receivedMessages().size());
        // After 5 ticks the next click is accepted.
        TestServer.tick(server, 5);
        assertFalse(p.leftClickBlock(NEAR, Direction.UP));
        assertTrue(last(p).startsWith("Added minecraft:glass"));
        assertTrue(Files.readString(server.getWorldDir().resolveSibling("config/twistedtweaks-common.toml")).contains("minecraft:glass"));
    }

    @Test
    void setBreakCommandAddsReportsAndRejects() {
        ServerPlayer p = server.addPlayer("Admin");
        p.setPermissionLevel(2);
        // Adds stone, adds it a second time, then tries an id that is not a block; each attempt
        // produces one reply, in order.
        for (String id : List.of("stone", "stone", "no_such_block")) server.getCommands().performPrefixedCommand(p.createCommandSourceStack(), "tt setbreak minecraft:" + id);
        List<String> got = p.receivedMessages().stream().map(m -> m.getString()).toList();
        assertTrue(got.get(0).startsWith("Added minecraft:stone"));
        assertTrue(got.get(1).startsWith("minecraft:stone is already"));
        assertEquals("minecraft:no_such_block is not a block.", got.get(2));
        // Blocks added by the command break in the TIMED style.
        assertEquals(AttackableBlocks.BreakStyle.TIMED, AttackableBlocks.styleOf(Blocks.STONE));
    }
}
