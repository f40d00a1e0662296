// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod and tests use, registered with their tags.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class Blocks {
    public static final Block AIR = reg("air", p().air()), CAVE_AIR = reg("cave_air", p().air()), VOID_AIR = reg("void_air", p().air());
    public static final Block STONE = reg("stone", p()), DIRT = reg("dirt", p()), GLASS = reg("glass", p()), WATER = reg("water", p().noCollission().strength(-1));
    public static final Block OAK_PLANKS = reg("oak_planks", p()), SPRUCE_PLANKS = reg("spruce_planks", p()), OAK_LOG = reg("oak_log", p());
    public static final Block CRIMSON_PLANKS = reg("crimson_planks", p()), CRIMSON_STEM = reg("crimson_stem", p());
    public static final Block TORCH = reg("torch", new TorchBlock(ParticleTypes.FLAME, torch()));
    public static final Block WALL_TORCH = reg("wall_torch", new WallTorchBlock(ParticleTypes.FLAME, torch().lootFrom(() -> TORCH)));
    public static final Block FIRE = reg("fire", new FireBlock(p().noCollission().lightLevel(s -> 15)));
    public static final Block WHEAT = reg("wheat", new CropBlock(() -> Items.WHEAT, p().noCollission()));
    public static final Block COAL_ORE = reg("coal_ore", new Ore(0, 2, () -> Items.COAL)), IRON_ORE = reg("iron_ore", new Ore(0, 0, null));
    public static final Block DIAMOND_ORE = reg("diamond_ore", new Ore(3, 7, () -> Items.DIAMOND));

    static {
        tag(BlockTags.PLANKS, OAK_PLANKS, SPRUCE_PLANKS, CRIMSON_PLANKS);
        tag(BlockTags.LOGS_THAT_BURN, OAK_LOG);
        tag(BlockTags.LOGS, OAK_LOG, CRIMSON_STEM);
        tag(tag("c", "planks"), OAK_PLANKS, SPRUCE_PLANKS, CRIMSON_PLANKS);
        tag(tag("c", "logs"), OAK_LOG, CRIMSON_STEM);
        tag(tag("minecraft", "non_flammable_wood"), CRIMSON_PLANKS, CRIMSON_STEM);
        tag(tag("minecraft", "crops"), WHEAT);
    }

    private static Properties p() { return Properties.of().strength(1); }
    private static Properties torch() { return p().noCollission().instabreak().lightLevel(s -> 14); }
    private static Block reg(String id, Properties p) { return reg(id, new Block(p)); }
    private static Block reg(String id, Block block) { BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block); return block; }
    private static TagKey<Block> tag(String ns, String path) { return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(ns, path)); }
    private static void tag(TagKey<Block> tag, Block... blocks) { BuiltInRegistries.BLOCK.addToTag(tag, blocks); }

    static class Ore extends Block {
        private final int minXp, maxXp;
        private final Supplier<Item> drop;

        Ore(int minXp, int maxXp, Supplier<Item> drop) { super(p().strength(3)); this.minXp = minXp; this.maxXp = maxXp; this.drop = drop; }

        int experience(RandomSource random) { return minXp + random.nextInt(maxXp - minXp + 1); }
        protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return drop == null ? super.getDrops(state, params) : new ArrayList<>(List.of(new ItemStack(drop.get()))); }
    }
}
