// Stand-in for Minecraft's LevelAccessor: the level type of block events.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
