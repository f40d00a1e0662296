// Stand-in for Minecraft's ExperienceOrb: an orb of experience dropped in the level.
package net.minecraft.world.entity;

public class ExperienceOrb extends Entity {
    public ExperienceOrb(net.minecraft.world.level.Level l, double x, double y, double z, int value) { super(EntityType.EXPERIENCE_ORB, l); setPos(x, y, z); }
}
