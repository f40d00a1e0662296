// Stand-in for Minecraft's HitResult: where a ray trace ended and whether it hit something.
package net.minecraft.world.phys;

public abstract class HitResult {
    private final Vec3 location;
    private final Type type;

    HitResult(Vec3 location, Type type) { this.location = location; this.type = type; }
    public Type getType() { return type; }
    public Vec3 getLocation() { return location; }

    public enum Type { MISS, BLOCK }
}
