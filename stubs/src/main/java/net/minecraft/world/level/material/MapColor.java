// Stand-in for Minecraft's MapColor: the map colour a block is given (not drawn here).
package net.minecraft.world.level.material;

public enum MapColor { METAL }
