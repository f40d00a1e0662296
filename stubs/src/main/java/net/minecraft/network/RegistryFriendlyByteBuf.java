// Stand-in for Minecraft's RegistryFriendlyByteBuf: a queue of bytes, written at one end and read at the other.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf {
    private final RegistryAccess registryAccess;
    private final Deque<Byte> bytes = new ArrayDeque<>();

    public RegistryFriendlyByteBuf(RegistryAccess registryAccess) { this.registryAccess = registryAccess; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public void writeByte(int b) { bytes.add((byte) b); }
    public byte readByte() { return bytes.remove(); }
    public void writeBoolean(boolean v) { writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }

    // Seven bits per byte, low bits first; a set high bit means another byte follows.
    public void writeVarInt(int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) writeByte(v & 0x7F | 0x80);
        writeByte(v);
    }

    public int readVarInt() {
        int v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            if (b >= 0) return v;
        }
    }
}
