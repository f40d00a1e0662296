// Stand-in for Minecraft's LookControl: turns the mob's head toward a point or an entity.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) { this.mob = mob; }
    public void setLookAt(Entity e, float maxYaw, float maxPitch) { Vec3 v = e.getEyePosition(); setLookAt(v.x, v.y, v.z); }
    public void setLookAt(double x, double y, double z) {
        Vec3 eye = mob.getEyePosition();
        double dx = x - eye.x, dy = y - eye.y, dz = z - eye.z;
        mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
}
