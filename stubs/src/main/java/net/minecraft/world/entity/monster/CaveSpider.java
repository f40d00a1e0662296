// Stand-in for Minecraft's CaveSpider.
package net.minecraft.world.entity.monster;

public class CaveSpider extends Monster {
    public CaveSpider(net.minecraft.world.entity.EntityType<? extends CaveSpider> t, net.minecraft.world.level.Level l) { super(t, l); }
}
