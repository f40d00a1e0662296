// Stand-in for Minecraft's GameRules: boolean and integer rules with their defaults.
package net.minecraft.world.level;

import java.util.*;

/**
 * Only two rules are defined here, out of Minecraft's many.
 */
public class GameRules {
    public static final Key<Boolean> RULE_MOBGRIEFING = new Key<>("mobGriefing", true);
    public static final Key<Integer> RULE_RANDOMTICKING = new Key<>("randomTickSpeed", 3);
    private final Map<Key<?>, Object> values = new HashMap<>();

    public record Key<T>(String id, T defaultValue) {}

    public boolean getBoolean(Key<Boolean> key) { return (Boolean) values.getOrDefault(key, key.defaultValue()); }
    public int getInt(Key<Integer> key) { return (Integer) values.getOrDefault(key, key.defaultValue()); }
    public <T> void set(Key<T> key, T value) { values.put(key, value); }
}
