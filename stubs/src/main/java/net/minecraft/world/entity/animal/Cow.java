// Stand-in for Minecraft's Cow.
package net.minecraft.world.entity.animal;

/**
 * Only panics, while Minecraft's cow has more goals.
 */
public class Cow extends Animal {
    public Cow(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
