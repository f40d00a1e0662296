// Stand-in for Minecraft's Pig.
package net.minecraft.world.entity.animal;

public class Pig extends Animal {
    public Pig(net.minecraft.world.entity.EntityType<? extends Pig> t, net.minecraft.world.level.Level l) { super(t, l); }
}
