// Stand-in for Minecraft's IronGolem.
package net.minecraft.world.entity.animal;

/**
 * Has no goals, unlike Minecraft's iron golem.
 */
public class IronGolem extends net.minecraft.world.entity.PathfinderMob {
    public IronGolem(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
