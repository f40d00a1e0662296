// Stand-in for Minecraft's Sheep.
package net.minecraft.world.entity.animal;

public class Sheep extends Animal {
    public Sheep(net.minecraft.world.entity.EntityType<? extends Sheep> t, net.minecraft.world.level.Level l) { super(t, l); }
}
