/*
 * Applies acid rain effects to poisoned entities on the server: while the acid burn potion option
 * is off and the entity's level has acid rain, a poisoned living entity takes 1 acid-rain damage
 * every 40 ticks, and knockback is cancelled after acid-rain damage.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.damage.ModDamageTypes;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class AcidPotionHandler {
    private AcidPotionHandler() {
    }

    @SubscribeEvent
    public static void onLivingTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof LivingEntity living) || living.level().isClientSide()) return;
        if (!TTConfig.POTIONS.enableAcidBurnPotion.get() && living.hasEffect(MobEffects.POISON)
                && AcidRainCore.getIsAcidRain(living.level())) {
            if (living.tickCount % 40 != 0) return;
            // With full death off, entities at or below 1 health are spared; at 1.5 health one
            // more hit still lands and leaves 0.5.
            float minHealth = TTConfig.ACID_RAIN.enableAcidFullDeath.get() ? 0.0f : 1.0f;
            if (living.getHealth() > minHealth) {
                DamageSource acidRainDamage = living.damageSources().source(ModDamageTypes.ACID_RAIN);
                living.hurt(acidRainDamage, 1.0f);
            }
        }
    }

    @SubscribeEvent
    public static void onKnockBack(LivingKnockBackEvent event) {
        DamageSource last = event.getEntity().getLastDamageSource();
        // Uses the last recorded damage source, so knockback stays cancelled while acid rain is
        // the entity's most recent damage.
        if (last != null && last.is(ModDamageTypes.ACID_RAIN)) event.setCanceled(true);
    }
}
