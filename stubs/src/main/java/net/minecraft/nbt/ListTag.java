// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.util.*;

public class ListTag implements Tag {
    private final List<Tag> items = new ArrayList<>();

    public boolean add(Tag tag) { return items.add(tag); }
    public int size() { return items.size(); }
    public CompoundTag getCompound(int i) { return items.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
}
