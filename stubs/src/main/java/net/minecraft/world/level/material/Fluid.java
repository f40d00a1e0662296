// Stand-in for Minecraft's Fluid: a fluid kind, registered in BuiltInRegistries.FLUID.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public class Fluid {
    public boolean is(TagKey<Fluid> tag) { return net.minecraft.core.registries.BuiltInRegistries.FLUID.isInTag(tag, this); }
}
