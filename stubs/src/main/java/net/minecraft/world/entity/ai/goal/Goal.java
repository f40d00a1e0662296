// Stand-in for Minecraft's Goal: one behaviour a mob may run, with the control flags it takes.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
    public boolean requiresUpdateEveryTick() { return false; }
    public void setFlags(EnumSet<Flag> set) { flags = set; }
    public EnumSet<Flag> getFlags() { return flags; }
    public enum Flag { MOVE, LOOK, TARGET }
}
