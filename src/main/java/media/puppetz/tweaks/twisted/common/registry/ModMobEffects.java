/*
 * Registers the acid burn mob effect under the mod namespace. The boot check reads its category
 * back from the registry and expects HARMFUL.
 */
package media.puppetz.tweaks.twisted.common.registry;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.effect.AcidBurnEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMobEffects {
    /**
     * ACID_BURN can only be resolved with get() after this register has filled the mob effect
     * registry.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, TwistedTweaks.MOD_ID);
    /**
     * Harmful, so it shows as a negative effect; the colour is an acid green.
     */
    public static final DeferredHolder<MobEffect, AcidBurnEffect> ACID_BURN = MOB_EFFECTS.register(
            "acid_burn",
            () -> new AcidBurnEffect(MobEffectCategory.HARMFUL, 0x7FBF1F)
    );

    private ModMobEffects() {
    }
}
