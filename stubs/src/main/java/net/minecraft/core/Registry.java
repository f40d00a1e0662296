// Stand-in for Minecraft's Registry: ids to values in registration order, with an optional default and tags.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

/**
 * Nothing freezes, so registration works at any time, and repeating the same value under its id
 * returns the old holder; Minecraft throws after freezing and on any duplicate id.
 */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) { this.key = key; this.defaultKey = defaultKey; }

    // Registering the same value under its id again returns the existing holder.
    public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
        Holder.Reference<T> ref = byId.get(id);
        if (ref != null && ref.value() != value) throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        if (ref == null) {
            byId.put(id, ref = new Holder.Reference<>(ResourceKey.create(key, id), value, this));
            byValue.put(value, ref);
        }
        return ref;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> ref = byId.getOrDefault(id, byId.get(defaultKey));
        return ref == null ? null : ref.value();
    }

    public ResourceLocation getKey(T value) { return byValue.containsKey(value) ? holderOf(value).key().location() : null; }
    public Holder.Reference<T> holderOf(T value) { return byValue.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @SafeVarargs public final void addToTag(TagKey<T> tag, T... values) { tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(List.of(values)); }
    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(value); }
    @Override public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).toList().iterator(); }
}
