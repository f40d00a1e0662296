// Stand-in for Minecraft's CompoundTag: named values (byte, int, long, string, list, compound).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    final Map<String, Object> map = new LinkedHashMap<>();

    @Override public int getId() { return TAG_COMPOUND; }
    public void put(String key, Tag tag) { map.put(key, tag); }
    public void putString(String key, String v) { map.put(key, v); }
    public void putInt(String key, int v) { map.put(key, v); }
    public void putLong(String key, long v) { map.put(key, v); }
    public void putBoolean(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }
    public boolean contains(String key) { return map.containsKey(key); }
    public int getInt(String key) { return map.get(key) instanceof Number n ? n.intValue() : 0; }
    public long getLong(String key) { return map.get(key) instanceof Number n ? n.longValue() : 0; }
    public boolean getBoolean(String key) { return getInt(key) != 0; }
    public String getString(String key) { return map.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return map.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    @Override public String toString() { return map.toString(); }

    public ListTag getList(String key, int type) {
        return map.get(key) instanceof ListTag l && (l.size() == 0 || l.get(0).getId() == type) ? l : new ListTag();
    }
}
