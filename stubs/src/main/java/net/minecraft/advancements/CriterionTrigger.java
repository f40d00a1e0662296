// Stand-in for Minecraft's CriterionTrigger: a kind of advancement trigger.
package net.minecraft.advancements;

public interface CriterionTrigger<T> { }
