// Stand-in for NeoForge's LivingKnockBackEvent: posted before a living entity is knocked back; cancelling stops it.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingKnockBackEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final float strength;
    private final double ratioX, ratioZ;

    public LivingKnockBackEvent(LivingEntity entity, float strength, double ratioX, double ratioZ) { this.entity = entity; this.strength = strength; this.ratioX = ratioX; this.ratioZ = ratioZ; }
    public LivingEntity getEntity() { return entity; }
    public float getStrength() { return strength; }
    public double getRatioX() { return ratioX; }
    public double getRatioZ() { return ratioZ; }
}
