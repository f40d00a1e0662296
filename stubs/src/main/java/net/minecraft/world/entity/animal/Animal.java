// Stand-in for Minecraft's Animal: a farm animal that panics when hurt.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;

public class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> t, net.minecraft.world.level.Level l) { super(t, l); }
    @Override protected void registerGoals() { goalSelector.addGoal(1, new net.minecraft.world.entity.ai.goal.PanicGoal(this, 2.0)); }
}
