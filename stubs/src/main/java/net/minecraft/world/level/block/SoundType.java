// Stand-in for Minecraft's SoundType: the sound set a block is given (not played here).
package net.minecraft.world.level.block;

public enum SoundType { WOOD, METAL }
