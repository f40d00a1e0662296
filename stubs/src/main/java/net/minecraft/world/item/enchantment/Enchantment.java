// Stand-in for Minecraft's Enchantment: a data-driven enchantment, equal by id.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.*;

public class Enchantment {
    private final ResourceLocation id;

    public Enchantment(ResourceLocation id, String json) { this.id = id; }

    public boolean equals(Object o) { return o instanceof Enchantment e && e.id.equals(id); }
    public int hashCode() { return id.hashCode(); }
}
