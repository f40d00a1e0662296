// Stand-in for Minecraft's NbtIo: writes and reads a CompoundTag in a small binary format of its own.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;

public final class NbtIo {
    public static void write(CompoundTag tag, Path file) throws IOException {
        if (file.getParent() != null) Files.createDirectories(file.getParent());
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(file)))) { write(out, tag); }
    }

    public static CompoundTag read(Path file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(file)))) {
            return read(in) instanceof CompoundTag c ? c : new CompoundTag();
        }
    }

    private static void write(DataOutputStream out, Object v) throws IOException {
        out.writeByte(v instanceof Tag t ? t.getId() : v instanceof Byte ? Tag.TAG_BYTE : v instanceof Integer ? Tag.TAG_INT : v instanceof Long ? Tag.TAG_LONG : Tag.TAG_STRING);
        if (v instanceof Byte b) out.writeByte(b);
        else if (v instanceof Integer i) out.writeInt(i);
        else if (v instanceof Long l) out.writeLong(l);
        else if (v instanceof ListTag l) {
            out.writeInt(l.size());
            for (Tag t : l.items) write(out, t);
        } else if (v instanceof CompoundTag c) {
            out.writeInt(c.map.size());
            for (var e : c.map.entrySet()) { out.writeUTF(e.getKey()); write(out, e.getValue()); }
        } else out.writeUTF((String) v);
    }

    private static Object read(DataInputStream in) throws IOException {
        int type = in.readByte();
        switch (type) {
            case Tag.TAG_BYTE: return in.readByte();
            case Tag.TAG_INT: return in.readInt();
            case Tag.TAG_LONG: return in.readLong();
            case Tag.TAG_STRING: return in.readUTF();
            case Tag.TAG_LIST:
                ListTag l = new ListTag();
                for (int n = in.readInt(); n > 0; n--) l.add((Tag) read(in));
                return l;
            case Tag.TAG_COMPOUND:
                CompoundTag c = new CompoundTag();
                for (int n = in.readInt(); n > 0; n--) c.map.put(in.readUTF(), read(in));
                return c;
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
