// Stand-in for Mojang's Codec: a named marker for how a value would be saved.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = () -> "int";

    String name();
}
