// Stand-in for Minecraft's PathNavigation: walks the mob in a straight line toward a spot or where an entity is.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
    private final Mob mob;
    private double tx, ty, tz, speed;
    private boolean done = true;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public void moveTo(double x, double y, double z, double speed) { tx = x; ty = y; tz = z; this.speed = speed; done = false; }
    public void moveTo(Entity e, double speed) { moveTo(e.getX(), e.getY(), e.getZ(), speed); }
    public void stop() { done = true; }
    public boolean isDone() { return done; }
    public void tick() {
        if (done) return;
        double dx = tx - mob.getX(), dy = ty - mob.getY(), dz = tz - mob.getZ(), d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d <= 1) { done = true; return; }
        double s = Math.min(speed * 0.25, d - 1) / d;
        // Moves in a straight line through blocks and ignores the mob's speed attribute, unlike
        // Minecraft's pathfinding.
        mob.setPos(mob.getX() + dx * s, mob.getY() + dy * s, mob.getZ() + dz * s);
    }
}
