// Stand-in for Minecraft's Mob: an entity with goal and target selectors, a target, navigation and looking.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;

    protected Mob(EntityType<?> type, Level level) { super(type, level); }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    /**
     * Ignores its argument, while Minecraft stores the aggressive flag on the mob.
     */
    public void setAggressive(boolean aggressive) {}
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return new LookControl(this); }
    public Sensing getSensing() { return new Sensing(this); }
    /**
     * Does nothing here, while Minecraft's version sets up the newly spawned mob.
     */
    public void finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, Object groupData) {}

    @Override public void tick() {
        super.tick();
        boolean fullGoalTick = tickCount % 2 == 1;
        if (isAlive()) { targetSelector.tick(fullGoalTick); goalSelector.tick(fullGoalTick); navigation.tick(); }
    }
}
