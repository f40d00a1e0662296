/*
 * A goal that chases and melee-hits the mob's current target only while AngryHerdAnger marks the
 * mob as angry. It never picks a target; it uses whatever mob.getTarget returns, which the herd
 * handler keeps resetting. Counters for attack cooldown, line-of-sight streak and path refresh are
 * reset in start and updated every tick. The goal claims the MOVE and LOOK flags, so it blocks
 * other goals that need them while it runs.
 */
package media.puppetz.tweaks.twisted.common.addons.angryherd;

import java.util.EnumSet;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class AngryHerdAttackGoal extends Goal {
    private static final double SPEED = 1.4D;
    /**
     * Fixed hit damage of 2.0 that ignores the mob's attack attributes, so passive mobs without an
     * attack stat can still deal damage.
     */
    private static final float DAMAGE = 2.0F;
    private static final int ATTACK_INTERVAL = 20;

    private final PathfinderMob mob;
    private int attackCooldown;
    private int seeTime;
    private int pathUpdateCooldown;

    public AngryHerdAttackGoal(PathfinderMob mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    private static void debug(String message, Object... args) {
        if (TTConfig.SETTINGS.enableDebug.getAsBoolean()) {
            TwistedTweaks.LOGGER.info("[AngryHerd][AttackGoal] " + message, args);
        }
    }

    @Override
    public boolean canUse() {
        // canUse and canContinueToUse share the same test, so the goal ends as soon as anger is
        // cleared, or the target dies or switches to creative or spectator.
        if (!AngryHerdAnger.isAngry(mob)) {
            return false;
        }
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive() && isValidTarget(target);
    }

    @Override
    public boolean canContinueToUse() {
        if (!AngryHerdAnger.isAngry(mob)) {
            return false;
        }
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive() && isValidTarget(target);
    }

    @Override
    public void start() {
        this.attackCooldown = 0;
        this.seeTime = 0;
        this.pathUpdateCooldown = 0;
        LivingEntity target = mob.getTarget();
        if (target != null) {
            mob.getNavigation().moveTo(target, SPEED);
            debug("start chase mobId={} -> targetId={}", mob.getId(), target.getId());
        }
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
        this.seeTime = 0;
        debug("stop chase mobId={}", mob.getId());
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (target == null) {
            return;
        }

        mob.getLookControl().setLookAt(target, 30.0F, 30.0F);

        double distSqr = mob.distanceToSqr(target);
        boolean canSee = mob.getSensing().hasLineOfSight(target);
        if (canSee) {
            seeTime++;
        } else {
            seeTime = 0;
        }

        // The path is recalculated every 4 ticks instead of every tick, while the look and attack
        // checks still run every tick.
        pathUpdateCooldown = Math.max(pathUpdateCooldown - 1, 0);
        if (pathUpdateCooldown <= 0) {
            pathUpdateCooldown = 4;
            mob.getNavigation().moveTo(target, SPEED);
        }

        attackCooldown = Math.max(attackCooldown - 1, 0);

        // A hit needs the cooldown elapsed, the target within squared reach and a clear line of
        // sight. A successful swing restarts the 20-tick cooldown whether or not the hurt call
        // lands.
        if (attackCooldown <= 0 && distSqr <= getAttackReachSqr(target) && canSee) {
            attackCooldown = ATTACK_INTERVAL;
            mob.swing(InteractionHand.MAIN_HAND);
            boolean hurt = target.hurt(mob.damageSources().mobAttack(mob), DAMAGE);
            debug("attack mobId={} targetId={} distSqr={} canSee={} hurt={}", mob.getId(), target.getId(), distSqr, canSee, hurt);
        }
    }

    private static boolean isValidTarget(LivingEntity target) {
        // Non-player targets are always valid; players count only outside creative and spectator
        // modes.
        return !(target instanceof Player player) || (!player.isCreative() && !player.isSpectator());
    }

    private double getAttackReachSqr(LivingEntity target) {
        // Reach is (width × 2)² + target width, which is compared against squared distance. A
        // 0.9-wide mob hitting a 0.6-wide player gives 3.24 + 0.6 = 3.84, about 1.96 blocks. The
        // 2.25 floor keeps small mobs at 1.5 blocks or more.
        double reach = (mob.getBbWidth() * 2.0F * mob.getBbWidth() * 2.0F) + target.getBbWidth();
        return Math.max(reach, 2.25D);
    }
}
