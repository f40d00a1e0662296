// Stand-in for Minecraft's Inventory: a player's 36 item slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];

    { Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return 36; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public boolean add(ItemStack stack) {
        // Fills empty slots only and never merges into matching stacks as Minecraft does.
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) if (items[i].isEmpty()) { items[i] = stack.copy(); stack.setCount(0); }
        return stack.isEmpty();
    }
}
