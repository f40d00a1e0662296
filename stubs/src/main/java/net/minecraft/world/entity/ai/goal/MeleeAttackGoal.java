// Stand-in for Minecraft's MeleeAttackGoal: chases the mob's target, seen or not, and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private int cooldown;

    /**
     * followUnseen is ignored, unlike Minecraft.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) { this.mob = mob; this.speed = speed; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean canUse() { return TargetGoal.canAttack(mob, mob.getTarget()); }
    @Override public void start() { cooldown = 0; }
    @Override public void stop() { mob.getNavigation().stop(); }
    @Override public void tick() {
        LivingEntity t = mob.getTarget();
        if (t == null) return;
        mob.getLookControl().setLookAt(t, 30, 30);
        mob.getNavigation().moveTo(t, speed);
        if (--cooldown <= 0 && mob.distanceToSqr(t) <= mob.getBbWidth() * 2 * mob.getBbWidth() * 2 + t.getBbWidth()) {
            cooldown = 20;
            // Deals a fixed 2 damage, unlike Minecraft, which uses the mob's own attack.
            t.hurt(mob.damageSources().mobAttack(mob), 2);
        }
    }
}
