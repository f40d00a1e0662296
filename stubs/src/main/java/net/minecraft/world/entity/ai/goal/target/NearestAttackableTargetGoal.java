// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest seen living entity of a class within 16 blocks.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> type;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { super(mob); this.type = type; }
    @Override public boolean canUse() {
        targetMob = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(16), e -> canAttack(mob, e) && mob.distanceToSqr(e) <= 256
            && mob.getSensing().hasLineOfSight(e)).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return targetMob != null;
    }
}
