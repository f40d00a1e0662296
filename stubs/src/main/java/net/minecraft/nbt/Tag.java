// Stand-in for Minecraft's Tag: a saved-data node (compound or list) and the type ids.
package net.minecraft.nbt;

public interface Tag {
    int TAG_BYTE = 1, TAG_INT = 3, TAG_LONG = 4, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

    int getId();
}
