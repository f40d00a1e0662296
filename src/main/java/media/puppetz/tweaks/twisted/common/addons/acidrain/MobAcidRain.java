/*
 * Poisons animals caught in acid rain: on the server, each living entity is checked once every 40
 * of its own ticks while its level has acid rain, and a non-immune entity must pass a random roll
 * against the configured minimum chance. Only Animal instances that pass reach addAcidRain, which
 * applies or stacks poison when rain falls on the block at the top of the entity's hitbox.
 * Durations are configured in seconds and converted with ConfigTime.secondsToTicks.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import java.util.Locale;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.ConfigTime;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class MobAcidRain {
    private MobAcidRain() {
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof LivingEntity living)) return;
        if (!TTConfig.ACID_RAIN.enableMobAcidRain.getAsBoolean()) return;
        Level level = living.level();
        if (level.isClientSide()) return;
        if (!AcidRainCore.getIsAcidRain(level)) return;

        // tickCount differs between entities, so these checks are spread across ticks rather than
        // all landing on the same one.
        if (living.tickCount % 40 != 0) return;
        if (isImmune(living)) return;

        double minimumChance = TTConfig.ACID_RAIN.acidRainMobMinimumChance.get();
        if (level.random.nextFloat() < minimumChance) {
            // Non-animals that pass the roll get no effect.
            if (living instanceof Animal) addAcidRain(living);
        }
    }

    private static boolean isImmune(LivingEntity entity) {
        // Undead-tagged entities are always immune; configured names without a colon are
        // lowercased and given the minecraft namespace, so "Cow" becomes minecraft:cow.
        if (entity.getType().is(EntityTypeTags.UNDEAD)) return true;
        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        if (entityId == null) return false;
        for (String configured : TTConfig.ACID_RAIN.acidRainImmuneMobs.get()) {
            ResourceLocation configuredId = ResourceLocation.tryParse(configured.contains(":") ? configured
                    : "minecraft:" + configured.toLowerCase(Locale.ROOT));
            if (configuredId == null) continue;
            if (configuredId.equals(entityId)) return true;
        }
        return false;
    }

    private static void addAcidRain(LivingEntity entity) {
        Level level = entity.level();
        if (level.isClientSide() || isImmune(entity)) return;
        // Samples the block at the top of the hitbox, so an animal whose head is under a roof is
        // left alone.
        BlockPos headPos = BlockPos.containing(entity.getX(), entity.getY() + entity.getBbHeight(), entity.getZ());
        boolean isEntityUnderSky = level.isRainingAt(headPos);

        int initialDuration = ConfigTime.secondsToTicks(TTConfig.ACID_RAIN.acidRainInitialDurationSeconds.get());
        int maxDuration = ConfigTime.secondsToTicks(TTConfig.ACID_RAIN.acidRainMaxDurationSeconds.get());
        int addedDuration = ConfigTime.secondsToTicks(TTConfig.ACID_RAIN.acidRainAddedDurationSeconds.get());
        int stackThreshold = ConfigTime.secondsToTicks(15.0);

        if (level.isRaining() && isEntityUnderSky) {
            MobEffectInstance potionEffect = entity.getEffect(MobEffects.POISON);
            if (potionEffect == null) {
                potionEffect = new MobEffectInstance(MobEffects.POISON, initialDuration);
            } else {
                // Stacks only when less than 15 seconds remain: with 200 ticks left, 600 added and
                // a cap of 1200, the poison becomes 800 ticks at an amplifier one higher; with
                // more time left, the current effect is passed back unchanged.
                if (potionEffect.getDuration() < stackThreshold) {
                    potionEffect = new MobEffectInstance(
                            MobEffects.POISON,
                            Math.min(potionEffect.getDuration() + addedDuration, maxDuration),
                            potionEffect.getAmplifier() + 1
                    );
                }
            }
            entity.addEffect(potionEffect);
        }
    }
}
