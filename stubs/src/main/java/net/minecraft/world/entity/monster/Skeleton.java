// Stand-in for Minecraft's Skeleton.
package net.minecraft.world.entity.monster;

public class Skeleton extends Monster {
    public Skeleton(net.minecraft.world.entity.EntityType<? extends Skeleton> t, net.minecraft.world.level.Level l) { super(t, l); }
}
