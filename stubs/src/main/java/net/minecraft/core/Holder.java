// Stand-in for Minecraft's Holder: a registered value with its key and tag checks.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
    T value();
    boolean is(TagKey<T> tag);
    boolean is(ResourceKey<T> key);

    record Reference<T>(ResourceKey<T> key, T value, Registry<T> owner) implements Holder<T> {
        @Override public boolean is(TagKey<T> tag) { return owner != null && owner.isInTag(tag, value); }
        @Override public boolean is(ResourceKey<T> k) { return key.equals(k); }
    }
}
