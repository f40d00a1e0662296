package media.puppetz.tweaks.twisted.common.addons.angryherd;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.PanicGoal;

/**
 * A panic goal that stays idle while its mob is angry, so an angered herd fights instead of
 * fleeing. Otherwise it panics as PanicGoal does.
 */
public class AngryHerdAwarePanicGoal extends PanicGoal {

    public AngryHerdAwarePanicGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    public boolean canUse() {
        return !AngryHerdAnger.isAngry(mob) && super.canUse();
    }

    @Override
    public boolean canContinueToUse() {
        return !AngryHerdAnger.isAngry(mob) && super.canContinueToUse();
    }
}
