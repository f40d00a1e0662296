// Stand-in for Minecraft's Monster: a hostile mob that hunts players and strikes back.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.ai.goal.target.*;

public class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> t, net.minecraft.world.level.Level l) { super(t, l); }
    @Override protected void registerGoals() {
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
