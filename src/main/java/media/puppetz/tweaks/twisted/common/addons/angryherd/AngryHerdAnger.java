/*
 * A shared map from mob UUID to anger state (target UUID plus expiry game time) is read and
 * written by the herd handler and the attack goal. anger records the state and sets the target
 * immediately. clear removes the entry and calms the mob. remove drops only the entry, for mobs
 * that have left the level.
 */
package media.puppetz.tweaks.twisted.common.addons.angryherd;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public final class AngryHerdAnger {
    private static final Map<UUID, AngerState> ANGER = new ConcurrentHashMap<>();

    private AngryHerdAnger() {
    }

    public static void anger(Mob mob, LivingEntity target, long expireGameTime) {
        ANGER.put(mob.getUUID(), new AngerState(target.getUUID(), expireGameTime));
        mob.setTarget(target);
        mob.setAggressive(true);
    }

    public static boolean isAngry(Mob mob) {
        return ANGER.containsKey(mob.getUUID());
    }

    public static AngerState get(Mob mob) {
        return ANGER.get(mob.getUUID());
    }

    public static void clear(Mob mob) {
        // Target and aggression are reset only if an entry existed, so calling this on a mob that
        // was never angered leaves its own targeting alone.
        if (ANGER.remove(mob.getUUID()) != null) {
            if (mob.getTarget() != null) {
                mob.setTarget(null);
            }
            mob.setAggressive(false);
        }
    }

    public static void remove(UUID mobId) {
        ANGER.remove(mobId);
    }

    public record AngerState(UUID targetId, long expireGameTime) {
    }
}
