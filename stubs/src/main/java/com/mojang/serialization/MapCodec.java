// Stand-in for Mojang's MapCodec: a plain holder of the factory a block type is built from.
package com.mojang.serialization;

public record MapCodec<A>(Object factory) {
    public static <A> MapCodec<A> of(Object factory) { return new MapCodec<>(factory); }
}
