// Stand-in for NeoForge's DeferredItem: a deferred item that is also an ItemLike.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> implements ItemLike {
    DeferredItem(ResourceKey<Item> key) { super(key); }
    public Item asItem() { return get(); }
}
