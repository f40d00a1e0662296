// Stand-in for NeoForge's DeferredHolder: a registry entry by id, bound when its registry event runs.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceKey<R> key;
    private R value;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.key = ResourceKey.create(registryKey, id);
    }

    void bind(R value) { this.value = value; }
    public ResourceLocation getId() { return key.location(); }
    public R value() { return get(); }
    public boolean is(ResourceKey<R> other) { return key.equals(other); }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not present: " + key.location());
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public boolean is(TagKey<R> tag) {
        Registry<R> registry = (Registry<R>) BuiltInRegistries.byKey(registryKey);
        return registry != null && registry.isInTag(tag, get());
    }
}
