// Stand-in for Minecraft's GameRules: boolean and integer rules with their defaults.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<BooleanValue> RULE_MOBGRIEFING = new Key<>("mobGriefing", true), RULE_DOFIRETICK = new Key<>("doFireTick", true);
    public static final Key<IntegerValue> RULE_RANDOMTICKING = new Key<>("randomTickSpeed", 3);
    private final Map<Key<?>, Object> values = new HashMap<>();

    public record Key<T>(String id, Object defaultValue) {}
    public static final class BooleanValue {}
    public static final class IntegerValue {}

    public boolean getBoolean(Key<BooleanValue> key) { return (Boolean) values.getOrDefault(key, key.defaultValue()); }
    public int getInt(Key<IntegerValue> key) { return (Integer) values.getOrDefault(key, key.defaultValue()); }
    public void set(Key<BooleanValue> key, boolean value) { values.put(key, value); }
    public void set(Key<IntegerValue> key, int value) { values.put(key, value); }
}
