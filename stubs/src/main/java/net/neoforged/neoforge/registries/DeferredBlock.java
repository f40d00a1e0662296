// Stand-in for NeoForge's DeferredBlock: a deferred block that is also an ItemLike.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<B extends Block> extends DeferredHolder<Block, B> implements ItemLike {
    DeferredBlock(ResourceLocation id) { super(Registries.BLOCK, id); }
    public Item asItem() { return get().asItem(); }
}
