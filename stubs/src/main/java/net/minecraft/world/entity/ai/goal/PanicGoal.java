// Stand-in for Minecraft's PanicGoal: a mob hurt by another runs off to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;

    public PanicGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; speed = speedModifier; setFlags(EnumSet.of(Flag.MOVE)); }
    @Override public boolean canUse() { return mob.getLastHurtByMob() != null; }
    @Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    @Override public void start() { var r = mob.getRandom(); mob.getNavigation().moveTo(mob.getX() + r.nextInt(11) - 5, mob.getY(), mob.getZ() + r.nextInt(11) - 5, speed); }
    @Override public void stop() { mob.getNavigation().stop(); }
}
