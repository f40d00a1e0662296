// Stand-in for NeoForge's LivingDamageEvent: posted before (Pre, damage can be changed) and after (Post) a living entity takes damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public abstract class LivingDamageEvent extends net.neoforged.bus.api.Event {
    private final LivingEntity entity;
    private final DamageSource source;
    /**
     * A single value serves as both original and new damage, so setNewDamage loses the original,
     * which NeoForge's events still report.
     */
    float damage;

    LivingDamageEvent(LivingEntity entity, DamageSource source, float damage) { this.entity = entity; this.source = source; this.damage = damage; }
    public LivingEntity getEntity() { return entity; }
    public DamageSource getSource() { return source; }
    public float getNewDamage() { return damage; }

    public static class Pre extends LivingDamageEvent {
        public Pre(LivingEntity e, DamageSource s, float damage) { super(e, s, damage); }
        public void setNewDamage(float damage) { this.damage = damage; }
    }

    public static class Post extends LivingDamageEvent { public Post(LivingEntity e, DamageSource s, float damage) { super(e, s, damage); } }
}
