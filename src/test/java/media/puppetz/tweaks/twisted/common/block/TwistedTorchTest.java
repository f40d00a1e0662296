/*
 * Tests the mod's torches. A lit torch gives light and burns out after a configured time, turning
 * into the unlit block with the same facing. Flint and steel or a fire charge relights an unlit
 * torch, unless it is at the lit-amount limit. A broken torch drops an item carrying its lit
 * amount and lit time. Vanilla torch drops are converted. Glowstone torches spawn green dust on
 * the client. boot() must run first because it sets the level and player fields used by every
 * helper. use() places or applies items on faces of the STONE block at (3, 64, 3).
 */
package media.puppetz.tweaks.twisted.common.block;

import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.blockentity.TwistedTorchBlockEntity;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.registries.DeferredItem;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class TwistedTorchTest {
    /**
     * TOP is above STONE, WALL is north of it, and SIDE is south.
     */
    static final BlockPos STONE = new BlockPos(3, 64, 3), TOP = STONE.above(), WALL = STONE.relative(NORTH), SIDE = STONE.relative(SOUTH);
    ServerLevel level;
    ServerPlayer p;

    MinecraftServer boot() {
        MinecraftServer s = TestServer.boot();
        level = s.overworld();
        level.setBlock(STONE, Blocks.STONE.defaultBlockState(), 3);
        p = s.addPlayer("Alex");
        return s;
    }

    // The player uses the stack on a face of the block at pos (a face of STONE places a torch next to it).
    ItemStack use(ItemStack stack, BlockPos pos, Direction face) {
        // Returns the same stack so callers can check the durability or count it lost.
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        p.useItemOn(pos, face);
        return stack;
    }

    static ItemStack torch(DeferredItem<?> item, int amount, int time) {
        ItemStack s = new ItemStack(item);
        // Sets both data components so a placed torch starts with these values.
        s.set(ModDataComponents.TORCH_LIT_AMOUNT.get(), amount);
        s.set(ModDataComponents.TORCH_LIT_TIME.get(), time);
        return s;
    }

    static List<Integer> data(ItemStack s) {
        // Arrays.asList accepts nulls, so missing components show as null instead of throwing.
        return Arrays.asList(s.get(ModDataComponents.TORCH_LIT_AMOUNT.get()), s.get(ModDataComponents.TORCH_LIT_TIME.get()));
    }

    List<Integer> counters(BlockPos pos) {
        // The cast fails if the block at pos has no torch block entity.
        TwistedTorchBlockEntity be = (TwistedTorchBlockEntity) level.getBlockEntity(pos);
        return List.of(be.getLitAmount(), be.getLitTime());
    }

    List<ItemStack> breakDrops(BlockPos pos) {
        assertTrue(p.breakBlock(pos));
        List<ItemStack> out = new ArrayList<>();
        // Collects the drop and removes every item entity, so the next call sees only that call's
        // drops.
        for (Entity e : level.getEntities()) if (e instanceof ItemEntity i) { out.add(i.getItem()); level.removeEntity(e); }
        return out;
    }

    Block block(BlockPos pos) { return level.getBlockState(pos).getBlock(); }

    @Test
    void litTorchGivesLightAndBurnsOutKeepingFacing() {
        MinecraftServer s = boot();
        TTConfig.TORCH.torchBurnSeconds.set(0.5); // 10 ticks
        // A plain item without components; its block counters start at (0, 0).
        use(new ItemStack(ModItems.TORCH), STONE, UP);
        use(torch(ModItems.TORCH, 1, 0), STONE, NORTH);
        assertEquals(ModBlocks.WALL_TORCH.get(), block(WALL));
        assertEquals(15, level.getBlockState(TOP).getLightEmission());
        assertEquals(15, level.getBlockState(WALL).getLightEmission());
        // After 9 of the 10 ticks the torch is still lit, with lit time 9.
        TestServer.tick(s, 9);
        assertEquals(ModBlocks.TORCH.get(), block(TOP));
        assertEquals(List.of(0, 9), counters(TOP));
        // On the 10th tick it burns out: the lit amount rises by one and the lit time resets, (0,
        // 9) becoming (1, 0).
        TestServer.tick(s, 1);
        assertEquals(ModBlocks.UNLIT_TORCH.get(), block(TOP));
        assertEquals(0, level.getBlockState(TOP).getLightEmission());
        assertEquals(List.of(1, 0), counters(TOP));
        assertEquals(ModBlocks.UNLIT_WALL_TORCH.get(), block(WALL));
        assertEquals(NORTH, level.getBlockState(WALL).getValue(WallTorchBlock.FACING));
        // The wall torch placed with (1, 0) also burned out, reaching (2, 0).
        assertEquals(List.of(2, 0), counters(WALL));
        TestServer.tick(s, 20); // an unlit torch does not burn
        assertEquals(List.of(2, 0), counters(WALL));
    }

    @Test
    void flintAndSteelAndFireChargeLightUnlitTorchesBelowTheLimit() {
        boot();
        // A chance of 1.0 makes every lighting attempt succeed.
        TTConfig.TORCH.litChance.set(1.0);
        use(torch(ModItems.UNLIT_TORCH, 1, 7), STONE, NORTH);
        ItemStack flint = use(new ItemStack(Items.FLINT_AND_STEEL), WALL, NORTH);
        assertEquals(ModBlocks.WALL_TORCH.get(), block(WALL));
        assertEquals(NORTH, level.getBlockState(WALL).getValue(WallTorchBlock.FACING));
        // Lighting cost one point of durability and left the counters at (1, 7); relighting does
        // not raise the lit amount.
        assertEquals(1, flint.getDamageValue());
        assertEquals(List.of(1, 7), counters(WALL));
        use(flint, WALL, NORTH); // already lit: nothing spent
        assertEquals(1, flint.getDamageValue());
        use(new ItemStack(ModItems.UNLIT_TORCH), STONE, UP);
        ItemStack charges = use(new ItemStack(Items.FIRE_CHARGE, 3), TOP, UP);
        assertEquals(ModBlocks.TORCH.get(), block(TOP));
        // One of the three fire charges was consumed.
        assertEquals(2, charges.getCount());
        use(torch(ModItems.UNLIT_TORCH, 3, 0), STONE, SOUTH); // 3 = maxLitAmount
        use(flint, SIDE, SOUTH);
        // At the limit the torch stays unlit.
        assertEquals(ModBlocks.UNLIT_WALL_TORCH.get(), block(SIDE));
    }

    @Test
    void brokenTorchDropsItsCountersUnlessAtTheLimit() {
        MinecraftServer s = boot();
        use(torch(ModItems.TORCH, 1, 3), STONE, NORTH);
        TestServer.tick(s, 2);
        List<ItemStack> drops = breakDrops(WALL);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).is(ModItems.UNLIT_TORCH.get()));
        // Two ticks of burning moved the lit time from 3 to 5, and the drop is an unlit torch item
        // carrying (1, 5).
        assertEquals(List.of(1, 5), data(drops.get(0)));
        use(drops.get(0), STONE, UP);
        assertEquals(ModBlocks.UNLIT_TORCH.get(), block(TOP));
        // Placing the dropped item restores its counters on the new block.
        assertEquals(List.of(1, 5), counters(TOP));
        // with maxLitAmount 3, a torch lit twice could be lit only once more
        use(torch(ModItems.UNLIT_TORCH, 2, 0), STONE, NORTH);
        // A torch lit twice drops nothing when broken.
        assertEquals(List.of(), breakDrops(WALL));
        TTConfig.TORCH.enableTorchBurnout.set(false);
        drops = breakDrops(TOP);
        assertTrue(drops.get(0).is(Items.TORCH));
        // With burnout disabled, the drop is a vanilla torch without the counter component.
        assertFalse(drops.get(0).has(ModDataComponents.TORCH_LIT_AMOUNT.get()));
    }

    @Test
    void vanillaTorchDropsBecomeUnlitTorches() {
        boot();
        use(new ItemStack(Items.TORCH), STONE, UP);
        use(new ItemStack(Items.TORCH), STONE, NORTH);
        assertEquals(Blocks.WALL_TORCH, block(WALL));
        for (BlockPos pos : List.of(TOP, WALL)) {
            List<ItemStack> drops = breakDrops(pos);
            assertEquals(1, drops.size());
            // Both the standing and the wall vanilla torch drop an unlit torch of the mod.
            assertTrue(drops.get(0).is(ModItems.UNLIT_TORCH.get()));
        }
        TTConfig.TORCH.convertVanillaTorchDrops.set(false);
        use(new ItemStack(Items.TORCH), STONE, UP);
        // With conversion off, a vanilla torch drops itself.
        assertTrue(breakDrops(TOP).get(0).is(Items.TORCH));
    }

    @Test
    void glowstoneTorchesShowGreenDustEveryFiveTicks() {
        // Boots a client so the client level and its particle list exist.
        TestServer.boot(Dist.CLIENT);
        Minecraft mc = Minecraft.getInstance();
        Level cl = mc.level;
        BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(2, 64, 0);
        cl.setBlock(a, ModBlocks.GLOWSTONE_TORCH.get().defaultBlockState(), 3);
        cl.setBlock(b, ModBlocks.GLOWSTONE_WALL_TORCH.get().defaultBlockState().setValue(WallTorchBlock.FACING, NORTH), 3);
        assertEquals(15, cl.getBlockState(b).getLightEmission());
        List<Integer> sizes = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mc.tick();
            // as the client animates the blocks near its player each tick
            for (BlockPos pos : List.of(a, b)) {
                BlockState st = cl.getBlockState(pos);
                st.getBlock().animateTick(st, cl, pos, cl.random);
            }
            sizes.add(cl.particles.size());
        }
        // Each torch adds one particle on ticks 5 and 10, and the list keeps all of them, so the
        // sizes grow 0, 2, 4.
        assertEquals(List.of(0, 0, 0, 0, 2, 2, 2, 2, 2, 4), sizes);
        // Every particle is pure green dust, (0, 1, 0).
        for (Level.Particle pt : cl.particles) assertEquals(new Vector3f(0, 1, 0), ((DustParticleOptions) pt.options()).getColor());
        // Index 1 is the wall torch's first particle, because a is animated before b.
        Level.Particle w = cl.particles.get(1);
        // above the tip, 0.27 toward the block behind a north-facing torch
        assertArrayEquals(new double[]{2.5, 64.92, 0.77}, new double[]{w.x(), w.y(), w.z()}, 1e-9);
    }
}
