// Stand-in for Minecraft's Arrow: the arrow projectile.
package net.minecraft.world.entity.projectile;

public class Arrow extends Projectile {
    public Arrow(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
