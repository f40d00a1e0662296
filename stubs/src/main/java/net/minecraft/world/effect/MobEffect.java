// Stand-in for Minecraft's MobEffect: a kind of status effect that may act on its bearer every so often.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
    public MobEffectCategory getCategory() { return category; }
    public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
}
