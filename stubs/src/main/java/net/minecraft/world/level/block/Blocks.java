// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod and tests use, registered with their tags.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.storage.loot.*;

public class Blocks {
    public static final Block AIR = reg("air", p().air()), CAVE_AIR = reg("cave_air", p().air()), VOID_AIR = reg("void_air", p().air());
    /**
     * Water is a plain block here, not Minecraft's LiquidBlock.
     */
    public static final Block STONE = reg("stone", p()), DIRT = reg("dirt", p()), GLASS = reg("glass", p()), WATER = reg("water", p().noCollission());
    public static final Block OAK_PLANKS = reg("oak_planks", p()), SPRUCE_PLANKS = reg("spruce_planks", p()), CRIMSON_PLANKS = reg("crimson_planks", p()), OAK_LOG = reg("oak_log", p());
    public static final Block TORCH = reg("torch", new TorchBlock(ParticleTypes.FLAME, p().noCollission()));
    public static final Block WALL_TORCH = reg("wall_torch", new WallTorchBlock(ParticleTypes.FLAME, p().noCollission())), FIRE = reg("fire", new FireBlock(p().noCollission()));
    public static final Block WHEAT = reg("wheat", new CropBlock(p().noCollission())), COAL_ORE = reg("coal_ore", p());
    public static final Block DIAMOND_ORE = reg("diamond_ore", new Block(p()) {
        int experience(RandomSource random) { return 3 + random.nextInt(5); }
        // Always one diamond, whatever the tool; Minecraft's loot table needs a pickaxe and
        // applies Fortune.
        protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(new ItemStack(Items.DIAMOND)); }
    });

    static {
        // These tags hold only the listed blocks, fewer than Minecraft's data pack tags.
        tag("planks", OAK_PLANKS, SPRUCE_PLANKS, CRIMSON_PLANKS);
        tag("logs_that_burn", OAK_LOG);
        tag("non_flammable_wood", CRIMSON_PLANKS);
    }

    private static Properties p() { return Properties.of(); }
    private static Block reg(String id, Properties p) { return reg(id, new Block(p)); }
    private static Block reg(String id, Block block) { BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block); return block; }
    private static void tag(String id, Block... blocks) { BuiltInRegistries.BLOCK.addToTag(TagKey.create(Registries.BLOCK, ResourceLocation.parse(id)), blocks); }
}
