// Stand-in for Minecraft's Holder: a registered value with its key and tag checks.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
    T value();
    boolean is(TagKey<T> tag);
    boolean is(ResourceKey<T> key);

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private final Registry<T> owner;

        public Reference(ResourceKey<T> key, T value, Registry<T> owner) { this.key = key; this.value = value; this.owner = owner; }
        public ResourceKey<T> key() { return key; }
        @Override public T value() { return value; }
        @Override public boolean is(TagKey<T> tag) { return owner != null && owner.isInTag(tag, value); }
        @Override public boolean is(ResourceKey<T> k) { return key.equals(k); }
        @Override public String toString() { return "Reference{" + key + "}"; }
    }
}
