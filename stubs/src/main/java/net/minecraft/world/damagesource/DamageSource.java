// Stand-in for Minecraft's DamageSource: a damage type with the entities that dealt and caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record DamageSource(Holder<DamageType> type, Entity direct, Entity causing) {
    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
    public Entity getEntity() { return causing; }
    public Entity getDirectEntity() { return direct; }
}
