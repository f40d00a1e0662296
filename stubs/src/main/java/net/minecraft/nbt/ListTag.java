// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.util.*;

public class ListTag implements Tag {
    final List<Tag> items = new ArrayList<>();

    @Override public int getId() { return TAG_LIST; }
    public boolean add(Tag tag) { return items.add(tag); }
    public int size() { return items.size(); }
    public Tag get(int i) { return items.get(i); }
    public CompoundTag getCompound(int i) { return i < items.size() && items.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    @Override public String toString() { return items.toString(); }
}
