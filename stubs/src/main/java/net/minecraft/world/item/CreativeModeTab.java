// Stand-in for Minecraft's CreativeModeTab: a titled tab (its own builder) whose icon and contents are built on request.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private BiConsumer<Object, Consumer<ItemLike>> generator;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component c) { title = c; return this; }
    public CreativeModeTab icon(Supplier<ItemStack> s) { icon = s; return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> g) { generator = g; return this; }
    public CreativeModeTab build() { return this; }
    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Rebuilds on each call and passes null parameters, while Minecraft caches the built
        // contents.
        generator.accept(null, i -> items.add(new ItemStack(i)));
        return items;
    }
}
