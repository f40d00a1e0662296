// Stand-in for Minecraft's Inventory: a player's 36 item slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final Player player;
    private final ItemStack[] items = new ItemStack[36];

    public Inventory(Player player) { this.player = player; Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.length * 2 && !stack.isEmpty(); i++) {
            ItemStack s = items[i % 36];
            int n = Math.min(stack.getCount(), stack.getMaxStackSize() - s.getCount());
            if (i < 36 && !s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack) && n > 0) { s.grow(n); stack.shrink(n); }
            else if (i >= 36 && s.isEmpty()) { items[i % 36] = stack.copy(); items[i % 36].setCount(n); stack.shrink(n); }
        }
        return stack.isEmpty();
    }
}
