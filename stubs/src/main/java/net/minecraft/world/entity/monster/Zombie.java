// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster;

/**
 * Has no goals, unlike Minecraft's zombie.
 */
public class Zombie extends net.minecraft.world.entity.PathfinderMob {
    public Zombie(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
