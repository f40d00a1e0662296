// Stand-in for Minecraft's Item: an item type with its stack size, durability and use hooks.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final Properties props;

    public Item(Properties properties) { props = properties; }

    public Item asItem() { return this; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {}

    public static class Properties {
        int maxDamage;

        /**
         * Ignores its argument, while Minecraft stores the maximum stack size.
         */
        public Properties stacksTo(int n) { return this; }
        public Properties durability(int d) { maxDamage = d; return stacksTo(1); }
    }
}
