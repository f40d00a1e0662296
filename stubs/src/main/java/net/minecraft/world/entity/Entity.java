// Stand-in for Minecraft's Entity: position, size, rotation, ids and removal of a thing in a level.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Entity {
    private static int lastId;
    private final EntityType<?> type;
    private final int id = ++lastId;
    protected Level level;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float xRot;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level level() { return level; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return level.random; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void moveTo(double x, double y, double z) { setPos(x, y, z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.xRot = xRot; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public float getBbWidth() { return type.width; }
    public float getBbHeight() { return type.height; }
    public AABB getBoundingBox() { double w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    /**
     * Eyes sit at 0.85 of the height for every type; Minecraft gives some types, players among
     * them, their own eye height.
     */
    public Vec3 getEyePosition() { return new Vec3(x, y + type.height * 0.85, z); }
    public float getXRot() { return xRot; }
    public void setXRot(float r) { xRot = r; }
    public void tick() { tickCount++; }
    public boolean isAlive() { return true; }
    /**
     * Removal here just means not alive, whereas Minecraft tracks removal separately, so a dead
     * entity there is not yet removed.
     */
    public boolean isRemoved() { return !isAlive(); }
    public double distanceToSqr(double px, double py, double pz) { double a = x - px, b = y - py, c = z - pz; return a * a + b * b + c * c; }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.x, e.y, e.z); }
    private boolean water(double h) { return level.getBlockState(BlockPos.containing(x, y + h, z)).getBlock() == Blocks.WATER; }
    public boolean isInWater() { return water(0); }
    public boolean isEyeInFluid(TagKey<Fluid> water) { return water(type.height * 0.85); }
    public DamageSources damageSources() { return level.damageSources(); }
}
