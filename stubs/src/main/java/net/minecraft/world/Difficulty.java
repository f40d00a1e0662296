// Stand-in for Minecraft's Difficulty: the four difficulties with their ids.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int getId() { return ordinal(); }
}
