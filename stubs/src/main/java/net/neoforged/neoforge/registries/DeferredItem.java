// Stand-in for NeoForge's DeferredItem: a deferred item that is also an ItemLike.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> implements ItemLike {
    DeferredItem(ResourceLocation id) { super(Registries.ITEM, id); }
    public Item asItem() { return get(); }
}
