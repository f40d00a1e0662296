// Stand-in for Minecraft's LevelAccessor: the level type that block events hand out.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
