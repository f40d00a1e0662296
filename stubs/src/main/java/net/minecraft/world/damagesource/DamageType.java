// Stand-in for Minecraft's DamageType: a kind of damage with its id and data file.
package net.minecraft.world.damagesource;

public record DamageType(net.minecraft.resources.ResourceLocation id, String json) {}
