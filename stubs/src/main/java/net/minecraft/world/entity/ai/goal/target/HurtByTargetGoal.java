// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(net.minecraft.world.entity.PathfinderMob mob) { super(mob); }
    @Override public boolean canUse() { return canAttack(mob, targetMob = mob.getLastHurtByMob()); }
}
