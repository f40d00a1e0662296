// Stand-in for Minecraft's CompoundTag: named values (boolean, int, string, list, compound).
package net.minecraft.nbt;

import java.util.*;

/**
 * getList ignores its type; Minecraft gives an empty list on element type mismatch.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> map = new HashMap<>();

    public void put(String key, Tag tag) { map.put(key, tag); }
    public void putString(String key, String v) { map.put(key, v); }
    public void putInt(String key, int v) { map.put(key, v); }
    public void putBoolean(String key, boolean v) { map.put(key, v); }
    public int getInt(String key) { return map.get(key) instanceof Integer i ? i : 0; }
    public boolean getBoolean(String key) { return map.get(key) instanceof Boolean b && b; }
    public String getString(String key) { return map.get(key) instanceof String s ? s : ""; }
    public ListTag getList(String key, int type) { return map.get(key) instanceof ListTag l ? l : new ListTag(); }
}
