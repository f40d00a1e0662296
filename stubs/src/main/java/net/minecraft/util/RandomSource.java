// Stand-in for Minecraft's RandomSource: random numbers from java.util.Random.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    float nextFloat();
    double nextDouble();
    int nextInt(int bound);

    static RandomSource create() { return new Impl(); }

    final class Impl extends Random implements RandomSource { }
}
