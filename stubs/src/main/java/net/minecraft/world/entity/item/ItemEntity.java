// Stand-in for Minecraft's ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemEntity extends Entity {
    private ItemStack item;

    public ItemEntity(net.minecraft.world.level.Level l, double x, double y, double z, ItemStack item) { super(EntityType.ITEM, l); setPos(x, y, z); this.item = item; }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
}
