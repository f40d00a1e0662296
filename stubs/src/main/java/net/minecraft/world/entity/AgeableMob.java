// Stand-in for Minecraft's AgeableMob: a mob that can be a baby.
package net.minecraft.world.entity;

public class AgeableMob extends PathfinderMob {
    private boolean baby;

    protected AgeableMob(EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
    public boolean isBaby() { return baby; }
    public void setBaby(boolean baby) { this.baby = baby; }
}
