// Stand-in for Minecraft's LookControl: tilts the mob's head toward a point or an entity.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record LookControl(Mob mob) {
    public void setLookAt(Entity e, float maxYaw, float maxPitch) { Vec3 v = e.getEyePosition(); setLookAt(v.x, v.y, v.z); }
    public void setLookAt(double x, double y, double z) {
        Vec3 eye = mob.getEyePosition();
        mob.setXRot((float) -Math.toDegrees(Math.atan2(y - eye.y, Math.hypot(x - eye.x, z - eye.z))));
    }
}
