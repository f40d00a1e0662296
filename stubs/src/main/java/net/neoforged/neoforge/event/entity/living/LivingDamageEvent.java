// Stand-in for NeoForge's LivingDamageEvent: posted before (Pre, damage can be changed) and after (Post) a living entity takes damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class LivingDamageEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
    protected final float original;
    protected float damage;

    protected LivingDamageEvent(LivingEntity entity, DamageSource source, float damage) { this.entity = entity; this.source = source; original = this.damage = damage; }
    public LivingEntity getEntity() { return entity; }
    public DamageSource getSource() { return source; }
    public float getNewDamage() { return damage; }

    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); }
        public float getOriginalDamage() { return original; }
        public void setNewDamage(float damage) { this.damage = damage; }
    }

    public static class Post extends LivingDamageEvent {
        public Post(LivingEntity entity, DamageSource source, float newDamage) { super(entity, source, newDamage); }
    }
}
