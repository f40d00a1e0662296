// Stand-in for Minecraft's ServerLevelAccessor: the level type of mob spawning.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
