// Stand-in for Mojang's Codec: marks how a value would be saved.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() { };
}
