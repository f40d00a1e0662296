// Stand-in for Minecraft's Entity: position, size, rotation, ids and removal of a thing in a level.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.phys.*;

public class Entity {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = IDS.incrementAndGet();
    protected Level level;
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    private double x, y, z;
    private float xRot, yRot;
    private RemovalReason removed;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level level() { return level; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void moveTo(double x, double y, double z) { setPos(x, y, z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }
    public float getEyeHeight() { return getBbHeight() * 0.85F; }
    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }
    public float getXRot() { return xRot; }
    public void setXRot(float r) { xRot = r; }
    public float getYRot() { return yRot; }
    public void setYRot(float r) { yRot = r; }
    public void tick() { tickCount++; }
    public boolean isAlive() { return removed == null; }
    public void remove(RemovalReason reason) { removed = reason; }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public boolean isRemoved() { return removed != null; }
    public double distanceToSqr(double px, double py, double pz) { double a = x - px, b = y - py, c = z - pz; return a * a + b * b + c * c; }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.x, e.y, e.z); }
    public double distanceToSqr(Vec3 v) { return distanceToSqr(v.x, v.y, v.z); }
    private boolean water(Vec3 v) { return level.getBlockState(BlockPos.containing(v.x, v.y, v.z)).getBlock() == Blocks.WATER; }
    public boolean isInWater() { return water(position()); }
    public boolean isEyeInFluid(TagKey<Fluid> tag) { return tag.equals(FluidTags.WATER) && water(getEyePosition()); }
    public DamageSources damageSources() { return level.damageSources(); }
    public boolean isSpectator() { return false; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public enum RemovalReason { KILLED, DISCARDED, CHANGED_DIMENSION }
}
