// Stand-in for Minecraft's Fluids: the vanilla fluids and the water fluid tag.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Fluids {
    public static final Fluid EMPTY = reg("empty"), WATER = reg("water"), LAVA = reg("lava");

    static { BuiltInRegistries.FLUID.addToTag(net.minecraft.tags.FluidTags.WATER, WATER); }

    private static Fluid reg(String id) { Fluid f = new Fluid(); BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace(id), f); return f; }
}
