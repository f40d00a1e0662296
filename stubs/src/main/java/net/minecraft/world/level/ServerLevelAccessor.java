// Stand-in for Minecraft's ServerLevelAccessor: the level type that mob spawning takes.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
