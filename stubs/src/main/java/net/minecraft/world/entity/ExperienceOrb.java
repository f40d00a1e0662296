// Stand-in for Minecraft's ExperienceOrb: an orb holding an amount of experience.
package net.minecraft.world.entity;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(net.minecraft.world.level.Level l, double x, double y, double z, int value) { super(EntityType.EXPERIENCE_ORB, l); setPos(x, y, z); this.value = value; }
    public int getValue() { return value; }
}
