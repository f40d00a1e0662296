// Stand-in for Minecraft's PathNavigation: walks the mob in a straight line toward a spot or an entity.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double tx, ty, tz, speed;
    private boolean done = true;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public boolean moveTo(double x, double y, double z, double speed) { tx = x; ty = y; tz = z; this.speed = speed; target = null; done = false; return true; }
    public boolean moveTo(Entity e, double speed) { moveTo(e.getX(), e.getY(), e.getZ(), speed); target = e; return true; }
    public void stop() { done = true; target = null; }
    public boolean isDone() { return done; }
    public void tick() {
        if (done) return;
        if (target != null) { tx = target.getX(); ty = target.getY(); tz = target.getZ(); }
        double dx = tx - mob.getX(), dy = ty - mob.getY(), dz = tz - mob.getZ(), d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d <= 1) { stop(); return; }
        double s = Math.min(speed * 0.25, d - 1) / d;
        mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        mob.setPos(mob.getX() + dx * s, mob.getY() + dy * s, mob.getZ() + dz * s);
    }
}
