// Stand-in for Minecraft's FlintAndSteelItem: the flint and steel igniter.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }
}
