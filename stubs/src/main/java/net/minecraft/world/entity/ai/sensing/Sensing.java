// Stand-in for Minecraft's Sensing: whether the mob sees an entity with no solid block between their eyes.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record Sensing(Mob mob) {
    public boolean hasLineOfSight(Entity e) {
        return e.level() == mob.level() && mob.level().clip(new ClipContext(mob.getEyePosition(), e.getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mob)).getType() == HitResult.Type.MISS;
    }
}
