// Stand-in for Minecraft's Projectile: an entity that is shot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;

public class Projectile extends Entity {
    protected Projectile(EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
    public void setOwner(Entity owner) {}
}
