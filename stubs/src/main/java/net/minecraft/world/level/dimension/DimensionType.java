// Stand-in for Minecraft's DimensionType: whether a dimension is natural.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean natural) {}
