// Stand-in for Minecraft's MobEffects: the vanilla effects the mod uses, registered by id.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class MobEffects {
    public static final Holder<MobEffect> POISON = reg("poison", new MobEffect(MobEffectCategory.HARMFUL, 0x87A363) {
        @Override public boolean applyEffectTick(LivingEntity e, int a) { if (e.getHealth() > 1) e.hurt(e.damageSources().source(DamageTypes.MAGIC), 1); return true; }
        @Override public boolean shouldApplyEffectTickThisTick(int d, int a) { return d % Math.max(1, 25 >> a) == 0; }
    });
    public static final Holder<MobEffect> BLINDNESS = reg("blindness", new MobEffect(MobEffectCategory.HARMFUL, 0x1F1F23));

    private static Holder<MobEffect> reg(String id, MobEffect e) { return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(id), e); }
}
