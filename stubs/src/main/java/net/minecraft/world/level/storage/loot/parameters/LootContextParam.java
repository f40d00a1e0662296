// Stand-in for Minecraft's LootContextParam: the typed name of a loot parameter.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {}
