/*
 * Queues the mod's block instances on a deferred block register: the liquid void block and three
 * pairs of floor and wall torches (lit, unlit and glowstone). Torch properties come from two
 * private builders, called fresh for each block so that no two blocks share one properties object.
 * Each wall variant takes its drops from its floor variant through lootFrom. The lit and unlit
 * twisted torches share their classes and differ only in a boolean passed to the constructor and
 * in which builder supplies their properties.
 */
package media.puppetz.tweaks.twisted.common.registry;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.block.GlowstoneTorchBlock;
import media.puppetz.tweaks.twisted.common.block.GlowstoneWallTorchBlock;
import media.puppetz.tweaks.twisted.common.block.LiquidVoidBlock;
import media.puppetz.tweaks.twisted.common.block.TwistedTorchBlock;
import media.puppetz.tweaks.twisted.common.block.TwistedWallTorchBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(TwistedTweaks.MOD_ID);

    /**
     * Hardness 2 and blast resistance 10 set the break time and explosion resistance; with
     * requiresCorrectToolForDrops, drops need the correct tool.
     */
    public static final DeferredBlock<LiquidVoidBlock> LIQUID_VOID = BLOCKS.registerBlock(
            "liquid_void",
            LiquidVoidBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .instrument(NoteBlockInstrument.IRON_XYLOPHONE)
                    .requiresCorrectToolForDrops()
                    .strength(2f, 10f)
                    .sound(SoundType.METAL)
    );

    /**
     * The true argument marks this instance as the lit torch; UNLIT_TORCH uses the same class with
     * false.
     */
    public static final DeferredBlock<TwistedTorchBlock> TORCH = BLOCKS.registerBlock(
            "torch",
            properties -> new TwistedTorchBlock(true, properties),
            litTorchProperties()
    );
    /**
     * lootFrom(TORCH) makes breaking the wall torch use the floor torch's loot table, so both drop
     * the same thing.
     */
    public static final DeferredBlock<TwistedWallTorchBlock> WALL_TORCH = BLOCKS.registerBlock(
            "wall_torch",
            properties -> new TwistedWallTorchBlock(true, properties),
            litTorchProperties().lootFrom(TORCH)
    );
    public static final DeferredBlock<TwistedTorchBlock> UNLIT_TORCH = BLOCKS.registerBlock(
            "unlit_torch",
            properties -> new TwistedTorchBlock(false, properties),
            unlitTorchProperties()
    );
    /**
     * Pairs with UNLIT_TORCH the same way WALL_TORCH pairs with TORCH.
     */
    public static final DeferredBlock<TwistedWallTorchBlock> UNLIT_WALL_TORCH = BLOCKS.registerBlock(
            "unlit_wall_torch",
            properties -> new TwistedWallTorchBlock(false, properties),
            unlitTorchProperties().lootFrom(UNLIT_TORCH)
    );
    /**
     * Uses the lit builder, so it gives light level 15, but its class takes no lit flag.
     */
    public static final DeferredBlock<GlowstoneTorchBlock> GLOWSTONE_TORCH = BLOCKS.registerBlock(
            "glowstone_torch",
            GlowstoneTorchBlock::new,
            litTorchProperties()
    );
    public static final DeferredBlock<GlowstoneWallTorchBlock> GLOWSTONE_WALL_TORCH = BLOCKS.registerBlock(
            "glowstone_wall_torch",
            GlowstoneWallTorchBlock::new,
            litTorchProperties().lootFrom(GLOWSTONE_TORCH)
    );

    private ModBlocks() {
    }

    /**
     * Every state of a block built from these properties emits light 15; the torches have no
     * collision, break instantly and are destroyed when pushed by a piston.
     */
    private static BlockBehaviour.Properties litTorchProperties() {
        return BlockBehaviour.Properties.of()
                .noCollission()
                .instabreak()
                .lightLevel(state -> 15)
                .sound(SoundType.WOOD)
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * Matches litTorchProperties except that no light level is set, so these blocks emit none;
     * keep the other settings of the two builders in step.
     */
    private static BlockBehaviour.Properties unlitTorchProperties() {
        return BlockBehaviour.Properties.of()
                .noCollission()
                .instabreak()
                .sound(SoundType.WOOD)
                .pushReaction(PushReaction.DESTROY);
    }
}
