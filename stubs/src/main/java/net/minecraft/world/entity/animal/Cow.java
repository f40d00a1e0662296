// Stand-in for Minecraft's Cow.
package net.minecraft.world.entity.animal;

public class Cow extends Animal {
    public Cow(net.minecraft.world.entity.EntityType<? extends Cow> t, net.minecraft.world.level.Level l) { super(t, l); }
}
