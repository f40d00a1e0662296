// Stand-in for Minecraft's MoveToBlockGoal: finds the nearest wanted block within range and walks to it.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private final int range;
    private BlockPos pos = BlockPos.ZERO;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int range) { this.mob = mob; speed = speedModifier; this.range = range; setFlags(EnumSet.of(Flag.MOVE)); }
    protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
    /**
     * Searches with no start delay and over the range on every axis, while Minecraft delays
     * searches and by default looks only one block up or down.
     */
    @Override public boolean canUse() {
        BlockPos o = mob.blockPosition();
        int best = Integer.MAX_VALUE;
        for (int x = -range; x <= range; x++) for (int y = -range; y <= range; y++) for (int z = -range; z <= range; z++)
            if (x * x + y * y + z * z < best && isValidTarget(mob.level(), o.offset(x, y, z))) { pos = o.offset(x, y, z); best = x * x + y * y + z * z; }
        return best < Integer.MAX_VALUE;
    }
    @Override public boolean canContinueToUse() { return isValidTarget(mob.level(), pos); }
    @Override public void start() { tick(); }
    @Override public void tick() { if (mob.getNavigation().isDone()) mob.getNavigation().moveTo(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, speed); }
    @Override public void stop() { mob.getNavigation().stop(); }
}
