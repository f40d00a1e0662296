// Stand-in for Minecraft's Fluids: the vanilla fluids that the mod and tests use.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid(), WATER = new Fluid();
}
