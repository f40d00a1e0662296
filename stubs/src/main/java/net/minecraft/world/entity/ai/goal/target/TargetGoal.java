// Stand-in for Minecraft's TargetGoal: keeps a chosen target on the mob while it stays valid and near.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity targetMob;

    protected TargetGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }
    public static boolean canAttack(Mob mob, LivingEntity t) { return t != null && t != mob && t.isAlive() && t.level() == mob.level() && !(t instanceof Player p && (p.isCreative() || p.isSpectator())); }
    /**
     * Uses a fixed 16-block reach, while Minecraft reads the mob's follow range.
     */
    @Override public boolean canContinueToUse() { return mob.getTarget() == targetMob && canAttack(mob, targetMob) && mob.distanceToSqr(targetMob) <= 256; }
    @Override public void start() { mob.setTarget(targetMob); }
    @Override public void stop() { if (mob.getTarget() == targetMob) mob.setTarget(null); }
}
