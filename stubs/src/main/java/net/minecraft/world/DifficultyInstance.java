// Stand-in for Minecraft's DifficultyInstance: the level's difficulty and game time where a mob spawns.
package net.minecraft.world;

public record DifficultyInstance(Difficulty getDifficulty, long gameTime) {}
