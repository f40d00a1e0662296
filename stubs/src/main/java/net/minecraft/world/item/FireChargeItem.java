// Stand-in for Minecraft's FireChargeItem: the fire charge igniter.
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    public FireChargeItem(Properties properties) { super(properties); }
}
