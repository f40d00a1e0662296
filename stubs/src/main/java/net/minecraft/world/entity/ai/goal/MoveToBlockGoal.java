// Stand-in for Minecraft's MoveToBlockGoal: finds the nearest wanted block within range and walks to it.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    public final double speedModifier;
    private final int range;
    protected BlockPos blockPos = BlockPos.ZERO;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int range) { this.mob = mob; this.speedModifier = speedModifier; this.range = range; setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP)); }
    protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
    @Override public boolean canUse() {
        BlockPos o = mob.blockPosition(), best = null;
        int bestD = Integer.MAX_VALUE;
        for (int x = -range; x <= range; x++) for (int y = -range; y <= range; y++) for (int z = -range; z <= range; z++)
            if (x * x + y * y + z * z < bestD && isValidTarget(mob.level(), o.offset(x, y, z))) { best = o.offset(x, y, z); bestD = x * x + y * y + z * z; }
        if (best != null) blockPos = best;
        return best != null;
    }
    @Override public boolean canContinueToUse() { return isValidTarget(mob.level(), blockPos); }
    @Override public void start() { tick(); }
    @Override public void tick() { if (mob.getNavigation().isDone()) mob.getNavigation().moveTo(blockPos.getX() + 0.5, blockPos.getY() + 0.5, blockPos.getZ() + 0.5, speedModifier); }
    @Override public void stop() { mob.getNavigation().stop(); }
}
