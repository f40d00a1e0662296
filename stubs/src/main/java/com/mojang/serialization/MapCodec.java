// Stand-in for Mojang's MapCodec: a plain holder of the factory a block type is built from.
package com.mojang.serialization;

public final class MapCodec<A> {
    private final Object factory;

    private MapCodec(Object factory) { this.factory = factory; }
    public static <A> MapCodec<A> of(Object factory) { return new MapCodec<>(factory); }
    public Object factory() { return factory; }
}
