// Stand-in for Minecraft's Items: the vanilla items that the mod and tests use.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
    /**
     * These are plain items, so iron_ore places no block and bread is not food, unlike Minecraft.
     */
    public static final Item AIR = item("air"), BREAD = item("bread"), DIAMOND = item("diamond"), IRON_ORE = item("iron_ore"), IRON_BOOTS = item("iron_boots");
    public static final Item TORCH = reg("torch", new StandingAndWallBlockItem(Blocks.TORCH, Blocks.WALL_TORCH, p())), WHEAT_SEEDS = reg("wheat_seeds", new BlockItem(Blocks.WHEAT, p()));
    public static final Item FLINT_AND_STEEL = reg("flint_and_steel", new FlintAndSteelItem(p().durability(64))), FIRE_CHARGE = reg("fire_charge", new FireChargeItem(p()));

    private static Item.Properties p() { return new Item.Properties(); }
    private static Item item(String id) { return reg(id, new Item(p())); }
    private static Item reg(String id, Item item) { BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item); return item; }
}
