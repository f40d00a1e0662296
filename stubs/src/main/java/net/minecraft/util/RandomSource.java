// Stand-in for Minecraft's RandomSource: random numbers from java.util.Random.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    float nextFloat();
    double nextDouble();
    int nextInt(int bound);
    boolean nextBoolean();
    long nextLong();

    static RandomSource create() { return new Impl(new Random().nextLong()); }
    static RandomSource create(long seed) { return new Impl(seed); }

    final class Impl extends Random implements RandomSource {
        Impl(long seed) { super(seed); }
    }
}
