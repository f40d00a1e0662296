/*
 * Herd retaliation is driven by three events: damage, end of entity tick and leaving a level. When
 * a listed, non-excluded mob takes real damage from an allowed attacker, angerHerd gathers nearby
 * mobs of the same type up to the size cap. Each member gets the attack and panic goals and a
 * record in AngryHerdAnger with one shared expiry. On every later tick an angry mob has its stored
 * target reapplied, or its anger cleared once it expires or the target becomes invalid. Leaving
 * the level drops the mob's map entry.
 */
package media.puppetz.tweaks.twisted.common.addons.angryherd;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.ConfigTime;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class AngryHerdHandler {
    private static final int ATTACK_GOAL_PRIORITY = 1;
    private static final int PANIC_GOAL_PRIORITY = 3;
    private static final double DEFAULT_PANIC_SPEED = 2.0D;

    private AngryHerdHandler() {
    }

    private static void debug(String message, Object... args) {
        if (TTConfig.SETTINGS.enableDebug.getAsBoolean()) {
            TwistedTweaks.LOGGER.info("[AngryHerd] " + message, args);
        }
    }

    @SubscribeEvent
    public static void onDamaged(LivingDamageEvent.Post event) {
        // Damage fully reduced to zero, such as a blocked hit, never angers the herd.
        if (event.getNewDamage() <= 0.0F) {
            return;
        }
        if (!TTConfig.ANGRY_HERD.enableAngryHerd.getAsBoolean()) {
            return;
        }

        LivingEntity victim = event.getEntity();
        // Only PathfinderMob victims qualify, because the attached attack goal needs navigation.
        if (victim.level().isClientSide() || !(victim instanceof PathfinderMob victimMob)) {
            return;
        }

        if (!isListedHerdMob(victimMob)) {
            debug("Ignored damage on {} — not in angryHerdMobs", describe(victimMob));
            return;
        }

        if (isExcludedBaby(victimMob)) {
            debug("Ignored damage on {} — baby and childrenAttack=false", describe(victimMob));
            return;
        }

        LivingEntity attacker = resolveAllowedAttacker(event.getSource());
        // A mob damaging itself is ignored, so it can never be set to target itself.
        if (attacker == null || attacker == victim) {
            debug("Ignored damage on {} — attacker not allowed (causing={}, direct={})", describe(victimMob),
                    describe(event.getSource().getEntity()), describe(event.getSource().getDirectEntity()));
            return;
        }
        if (attacker instanceof Player player && (player.isCreative() || player.isSpectator())) {
            debug("Ignored damage on {} — attacker {} is creative/spectator", describe(victimMob), describe(attacker));
            return;
        }

        debug("Damage trigger: victim={} attacker={} damage={}", describe(victimMob), describe(attacker), event.getNewDamage());
        angerHerd(victimMob, attacker);
    }

    @SubscribeEvent
    public static void onTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof PathfinderMob mob)) {
            return;
        }
        if (mob.level().isClientSide()) {
            return;
        }
        if (!AngryHerdAnger.isAngry(mob)) {
            return;
        }

        AngryHerdAnger.AngerState state = AngryHerdAnger.get(mob);
        // Guards against the entry being removed between isAngry and get.
        if (state == null) {
            return;
        }

        long gameTime = mob.level().getGameTime();
        if (gameTime >= state.expireGameTime()) {
            debug("Anger expired for {} at gameTime={}", describe(mob), gameTime);
            AngryHerdAnger.clear(mob);
            return;
        }

        // Looks the target up by UUID each tick, so an unloaded or despawned target, or one in
        // another dimension, resolves to null and clears the anger.
        LivingEntity target = resolveTarget(mob.level() instanceof ServerLevel serverLevel
                ? serverLevel.getEntity(state.targetId())
                : null);
        if (target == null) {
            debug("Cleared anger for {} — target missing/invalid (uuid={})", describe(mob), state.targetId());
            AngryHerdAnger.clear(mob);
            return;
        }

        // Reasserted every tick, so a target changed by other goals is overwritten until the anger
        // expires.
        mob.setTarget(target);
        mob.setAggressive(true);
    }

    @SubscribeEvent
    public static void onLeave(EntityLeaveLevelEvent event) {
        if (!event.getLevel().isClientSide()) {
            // Uses remove rather than clear because the entity is leaving, so its target and
            // aggression need no reset.
            AngryHerdAnger.remove(event.getEntity().getUUID());
        }
    }

    private static void angerHerd(PathfinderMob victim, LivingEntity attacker) {
        // The radius is capped at 25 blocks whatever the config says. A maxSize of 0 or less means
        // no size cap, and all members share the same expireAt.
        double radius = Math.min(TTConfig.ANGRY_HERD.herdRadiusBlocks.get(), 25.0D);
        int maxSize = TTConfig.ANGRY_HERD.maxHerdSize.get();
        long expireAt = victim.level().getGameTime() + ConfigTime.secondsToTicks(TTConfig.ANGRY_HERD.chaseSeconds.get());

        List<PathfinderMob> herd = new ArrayList<>();
        herd.add(victim);

        // A radius of 0 or less angers only the victim.
        if (radius > 0.0D) {
            AABB box = victim.getBoundingBox().inflate(radius);
            List<PathfinderMob> nearby = victim.level().getEntitiesOfClass(PathfinderMob.class, box,
                    candidate -> candidate != victim
                            && candidate.isAlive()
                            && candidate.getType() == victim.getType()
                            && !isExcludedBaby(candidate));
            // The nearest mobs are sorted first, so the size cap keeps the closest ones. The
            // squared-distance check then trims the box to a sphere: with radius 10, a mob 8
            // blocks off on both X and Z sits inside the box, but its distance squared of 128
            // exceeds 100.
            nearby.sort(Comparator.comparingDouble(victim::distanceToSqr));

            for (PathfinderMob other : nearby) {
                // The victim counts toward maxSize, so a cap of 3 angers the victim plus its two
                // nearest neighbours.
                if (maxSize > 0 && herd.size() >= maxSize) {
                    break;
                }
                if (victim.distanceToSqr(other) <= radius * radius) {
                    herd.add(other);
                }
            }
        }

        if (maxSize > 0 && herd.size() > maxSize) {
            herd = new ArrayList<>(herd.subList(0, maxSize));
        }

        debug("Angering herd size={} radius={} maxSize={} expireAt={} target={} members={}",
                herd.size(), radius, maxSize, expireAt, describe(attacker), herd.stream().map(AngryHerdHandler::describe).toList());
        for (PathfinderMob member : herd) {
            // The goals are attached before anger is recorded, so the attack goal exists when the
            // target is set.
            ensureAttackGoal(member);
            AngryHerdAnger.anger(member, attacker, expireAt);
            debug("Angered {} -> target {}", describe(member), describe(attacker));
        }
    }

    private static void ensureAttackGoal(PathfinderMob mob) {
        boolean hasAttackGoal = false;
        boolean hasAwarePanic = false;
        // Existing goals are scanned first, so repeated damage events never add duplicate attack
        // or panic goals.
        for (WrappedGoal wrapped : mob.goalSelector.getAvailableGoals()) {
            Goal goal = wrapped.getGoal();
            if (goal instanceof AngryHerdAttackGoal) {
                hasAttackGoal = true;
            }
            if (goal instanceof AngryHerdAwarePanicGoal) {
                hasAwarePanic = true;
            }
        }

        // Removes every plain PanicGoal but keeps AngryHerdAwarePanicGoal instances, so the
        // replacement added below survives later calls.
        mob.goalSelector.removeAllGoals(goal -> goal instanceof PanicGoal && !(goal instanceof AngryHerdAwarePanicGoal));

        if (!hasAttackGoal) {
            mob.goalSelector.addGoal(ATTACK_GOAL_PRIORITY, new AngryHerdAttackGoal(mob));
            debug("Attached AngryHerdAttackGoal to {}", describe(mob));
        } else {
            debug("Attack goal already present on {}", describe(mob));
        }

        if (!hasAwarePanic) {
            mob.goalSelector.addGoal(PANIC_GOAL_PRIORITY, new AngryHerdAwarePanicGoal(mob, DEFAULT_PANIC_SPEED));
            debug("Attached AngryHerdAwarePanicGoal to {}", describe(mob));
        }
    }

    /**
     * Picks one of four config flags: player melee, player projectile, other-mob melee or
     * other-mob projectile. A hit counts as a projectile only when the direct entity is a
     * Projectile distinct from the causing entity. A non-living or absent cause always returns
     * null.
     */
    private static LivingEntity resolveAllowedAttacker(DamageSource source) {
        Entity causing = source.getEntity();
        Entity direct = source.getDirectEntity();

        if (!(causing instanceof LivingEntity livingAttacker)) {
            return null;
        }

        boolean projectile = direct instanceof Projectile && direct != causing;
        boolean player = livingAttacker instanceof Player;

        if (player) {
            if (projectile) {
                return TTConfig.ANGRY_HERD.playerProjectiles.getAsBoolean() ? livingAttacker : null;
            }
            return TTConfig.ANGRY_HERD.playerDamages.getAsBoolean() ? livingAttacker : null;
        }

        if (projectile) {
            return TTConfig.ANGRY_HERD.otherMobsProjectiles.getAsBoolean() ? livingAttacker : null;
        }
        return TTConfig.ANGRY_HERD.otherMobs.getAsBoolean() ? livingAttacker : null;
    }

    /**
     * Returns null for missing, dead, creative or spectator targets, which makes onTick clear the
     * anger.
     */
    private static LivingEntity resolveTarget(Entity entity) {
        if (!(entity instanceof LivingEntity living) || !living.isAlive()) {
            return null;
        }
        if (living instanceof Player player && (player.isCreative() || player.isSpectator())) {
            return null;
        }
        return living;
    }

    private static boolean isListedHerdMob(Mob mob) {
        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType());
        if (entityId == null) {
            return false;
        }
        for (String configured : TTConfig.ANGRY_HERD.angryHerdMobs.get()) {
            // Entries without a colon are lowercased and prefixed with minecraft:. Entries with a
            // colon are parsed as written, and any that fail to parse are skipped.
            ResourceLocation configuredId = ResourceLocation.tryParse(configured.contains(":") ? configured : "minecraft:" + configured.toLowerCase(Locale.ROOT));
            if (configuredId != null && configuredId.equals(entityId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isExcludedBaby(LivingEntity entity) {
        if (TTConfig.ANGRY_HERD.childrenAttack.getAsBoolean()) {
            return false;
        }
        // Babies are excluded only when childrenAttack is off, and mobs that are not AgeableMob
        // are never excluded.
        return entity instanceof AgeableMob ageable && ageable.isBaby();
    }

    private static String describe(Entity entity) {
        if (entity == null) {
            return "null";
        }
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        // Produces labels such as minecraft:cow#42 for the debug logs, falling back to the type
        // object if it has no registry key.
        return String.valueOf(id != null ? id : entity.getType()) + "#" + entity.getId();
    }
}
