// Stand-in for Minecraft's Enchantment: a data-driven enchantment, equal by id and definition.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.*;

public record Enchantment(ResourceLocation id, String json) {}
