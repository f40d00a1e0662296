// Stand-in for Minecraft's Items: the vanilla items that the mod and tests use, with block items for placeable blocks.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = reg("air", new Item(p())), STONE = block("stone", Blocks.STONE), DIRT = block("dirt", Blocks.DIRT);
    public static final Item OAK_PLANKS = block("oak_planks", Blocks.OAK_PLANKS), OAK_LOG = block("oak_log", Blocks.OAK_LOG), IRON_ORE = block("iron_ore", Blocks.IRON_ORE);
    public static final Item TORCH = reg("torch", new StandingAndWallBlockItem(Blocks.TORCH, Blocks.WALL_TORCH, p())), WHEAT_SEEDS = block("wheat_seeds", Blocks.WHEAT);
    public static final Item WHEAT = reg("wheat", new Item(p())), BREAD = reg("bread", new Item(p())), COAL = reg("coal", new Item(p())), DIAMOND = reg("diamond", new Item(p()));
    public static final Item FLINT_AND_STEEL = reg("flint_and_steel", new FlintAndSteelItem(p().durability(64))), FIRE_CHARGE = reg("fire_charge", new FireChargeItem(p()));
    public static final Item IRON_HELMET = reg("iron_helmet", new Item(p().durability(200))), IRON_CHESTPLATE = reg("iron_chestplate", new Item(p().durability(200)));
    public static final Item IRON_LEGGINGS = reg("iron_leggings", new Item(p().durability(200))), IRON_BOOTS = reg("iron_boots", new Item(p().durability(200)));

    private static Item.Properties p() { return new Item.Properties(); }
    private static Item block(String id, Block b) { return reg(id, new BlockItem(b, p())); }
    private static Item reg(String id, Item item) { BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item); return item; }
}
