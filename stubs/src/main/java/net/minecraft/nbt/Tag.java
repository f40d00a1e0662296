// Stand-in for Minecraft's Tag: a saved-data node (compound or list), kept with Java serialization.
package net.minecraft.nbt;

import java.io.*;

public interface Tag extends Serializable {
    int TAG_COMPOUND = 10;
}
