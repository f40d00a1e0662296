// Stand-in for Minecraft's CaveSpider.
package net.minecraft.world.entity.monster;

/**
 * Has no goals and no poison bite, unlike Minecraft's.
 */
public class CaveSpider extends net.minecraft.world.entity.PathfinderMob {
    public CaveSpider(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
