/*
 * Deals periodic acid damage while the effect lasts: the game asks shouldApplyEffectTickThisTick
 * each tick and, when it returns true, calls applyEffectTick, where a config flag decides whether
 * hits may kill or must leave one health.
 */
package media.puppetz.tweaks.twisted.common.effect;

import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.damage.ModDamageTypes;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AcidBurnEffect extends MobEffect {
    public AcidBurnEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(LivingEntity living, int amplifier) {
        boolean canKill = TTConfig.ACID_RAIN.enableAcidFullDeath.get();
        float floor = canKill ? 0.0f : 1.0f;

        // At health 1.5 with floor 1 and amplifier 0, the hit is min(1.0, 0.5) = 0.5; at health
        // exactly 1 nothing is dealt.
        if (living.getHealth() > floor) {
            DamageSource source = living.damageSources().source(ModDamageTypes.ACID_RAIN);
            float damage = 1.0F + Math.max(0, amplifier) * 0.5F;
            // Without full death a hit is capped so that health stops at the floor.
            living.hurt(source, canKill ? damage : Math.min(damage, living.getHealth() - floor));
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Each amplifier level halves the gap: 0 gives 40 ticks, 1 gives 20, 2 gives 10, and 3
        // would give 5 but is raised to 10.
        int interval = 40 >> amplifier;
        if (interval < 10) interval = 10;
        return duration % interval == 0;
    }
}
