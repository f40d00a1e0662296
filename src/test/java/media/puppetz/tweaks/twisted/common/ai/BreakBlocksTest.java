package media.puppetz.tweaks.twisted.common.ai;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.ModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BreakBlocksTest {
    static final BlockPos NEAR = new BlockPos(1, 64, 0);

    static Zombie zombie(ServerLevel level) {
        Zombie z = EntityType.ZOMBIE.create(level);
        z.moveTo(0.5, 64, 0.5);
        level.addFreshEntity(z);
        return z;
    }

    static boolean air(ServerLevel level, BlockPos pos) { return level.getBlockState(pos).isAir(); }

    @Test
    void zombieBreaksInstantBlocksAndWalksToFarOnes() {
        MinecraftServer server = TestServer.boot();
        ServerLevel level = server.overworld();
        BlockPos far = new BlockPos(7, 64, 0);
        level.setBlockAndUpdate(NEAR, Blocks.TORCH.defaultBlockState());
        level.setBlockAndUpdate(far, Blocks.TORCH.defaultBlockState());
        Zombie z = zombie(level);
        level.removeEntity(z);
        level.addFreshEntity(z);
        assertEquals(1, z.goalSelector.getAvailableGoals().stream().filter(w -> w.getGoal() instanceof BreakBlocksGoal).count());
        TestServer.tick(server, 1);
        assertTrue(air(level, NEAR));
        assertFalse(air(level, far));
        TestServer.tick(server, 40);
        assertTrue(air(level, far));
    }

    @Test
    void timedBlockBreaksAfterConfiguredTimeWithCracks() {
        MinecraftServer server = TestServer.boot();
        ServerLevel level = server.overworld();
        TTConfig.AI.timedAttackableBlocks.set(List.of("minecraft:glass"));
        TTConfig.AI.aiAttackBlocksBreakSeconds.set(1.0);
        level.setBlockAndUpdate(NEAR, Blocks.GLASS.defaultBlockState());
        Zombie z = zombie(level);
        TestServer.tick(server, 10);
        assertEquals(5, level.getBreakProgress(z.getId())); // 10 of 20 ticks
        z.moveTo(20.5, 64, 0.5); // out of reach and beyond the 8-block search
        TestServer.tick(server, 1);
        assertEquals(-1, level.getBreakProgress(z.getId()));
        z.moveTo(0.5, 64, 0.5);
        TestServer.tick(server, 19); // started again from zero: 20 ticks needed
        assertFalse(air(level, NEAR));
        assertEquals(9, level.getBreakProgress(z.getId()));
        TestServer.tick(server, 1);
        assertTrue(air(level, NEAR));
        assertEquals(-1, level.getBreakProgress(z.getId()));
    }

    @Test
    void mobGriefingAndDifficultyGateBreaking() {
        MinecraftServer server = TestServer.boot();
        ServerLevel level = server.overworld();
        level.setBlockAndUpdate(NEAR, Blocks.TORCH.defaultBlockState());
        zombie(level);
        server.getGameRules().set(GameRules.RULE_MOBGRIEFING, false);
        TestServer.tick(server, 5);
        assertFalse(air(level, NEAR));
        server.getGameRules().set(GameRules.RULE_MOBGRIEFING, true);
        level.setDifficulty(Difficulty.EASY);
        TestServer.tick(server, 5);
        assertFalse(air(level, NEAR));
        TTConfig.AI.minAttackBlockDifficulty.set("easy");
        TestServer.tick(server, 1);
        assertTrue(air(level, NEAR));
    }

    @Test
    void breakSetterAddsAndSavesOnlyWithPermission() throws Exception {
        MinecraftServer server = TestServer.boot();
        ServerLevel level = server.overworld();
        BlockPos pos = new BlockPos(3, 64, 3);
        level.setBlockAndUpdate(pos, Blocks.GLASS.defaultBlockState());
        ServerPlayer p = server.addPlayer("Breaker");
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BREAK_SETTER.get()));
        assertFalse(p.leftClickBlock(pos, Direction.UP));
        assertEquals("You need permission to change the blocks that mobs break.", last(p));
        p.setPermissionLevel(2);
        p.leftClickBlock(pos, Direction.UP); // within 5 ticks: ignored
        assertEquals(1, p.receivedMessages().size());
        TestServer.tick(server, 5);
        assertFalse(p.leftClickBlock(pos, Direction.UP));
        assertEquals("Added minecraft:glass to the blocks that mobs break over time.", last(p));
        assertTrue(TTConfig.AI.timedAttackableBlocks.get().contains("minecraft:glass"));
        String file = Files.readString(server.getWorldDir().resolveSibling("config/twistedtweaks-common.toml"));
        assertTrue(file.contains("minecraft:glass"), file);
    }

    @Test
    void setBreakCommandAddsReportsAndRejects() {
        MinecraftServer server = TestServer.boot();
        ServerPlayer p = server.addPlayer("Admin");
        p.setPermissionLevel(2);
        CommandSourceStack src = p.createCommandSourceStack();
        server.getCommands().performPrefixedCommand(src, "tt setbreak minecraft:stone");
        assertEquals("Added minecraft:stone to the blocks that mobs break over time.", last(p));
        assertEquals(AttackableBlocks.BreakStyle.TIMED, AttackableBlocks.styleOf(Blocks.STONE));
        server.getCommands().performPrefixedCommand(src, "tt setbreak minecraft:stone");
        assertEquals("minecraft:stone is already a block that mobs break over time.", last(p));
        assertEquals(0, server.getCommands().performPrefixedCommand(src, "tt setbreak minecraft:no_such_block"));
        assertEquals("minecraft:no_such_block is not a block.", last(p));
    }

    static String last(ServerPlayer p) { return p.receivedMessages().get(p.receivedMessages().size() - 1).getString(); }
}
