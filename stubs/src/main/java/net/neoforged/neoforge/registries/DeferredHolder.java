// Stand-in for NeoForge's DeferredHolder: a registry entry by id, bound on the registry event.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private Holder<R> holder;

    DeferredHolder(ResourceKey<R> key) { this.key = key; }

    void bind(Registry<R> registry, R value) { holder = registry == null ? new Holder.Reference<>(key, value, null) : registry.register(key.location(), value); }
    public R value() { return get(); }
    public boolean is(ResourceKey<R> other) { return key.equals(other); }
    public boolean is(TagKey<R> tag) { return holder.is(tag); }

    @SuppressWarnings("unchecked")
    public T get() { return (T) holder.value(); }
}
