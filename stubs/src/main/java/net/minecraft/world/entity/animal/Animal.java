// Stand-in for Minecraft's Animal: a farm animal that panics when hurt.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class Animal extends AgeableMob {
    public Animal(EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); goalSelector.addGoal(1, new PanicGoal(this, 2.0)); }
}
