// Stand-in for the game's NbtIo (not served here): nothing; it reads the game's gzip binary NBT.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class NbtIo {
    public static CompoundTag m_128939_(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(new GZIPInputStream(stream));
        if (in.readByte() != 10) throw new IOException("Root tag must be a compound");
        in.readUTF();
        return (CompoundTag) read(in, 10);
    }

    private static Tag read(DataInput in, int type) throws IOException {
        switch (type) {
            case 1: return new ByteTag(in.readByte());
            // Shorts load as int tags and floats as double tags; the game keeps short and float
            // tags.
            case 2: return new IntTag(in.readShort());
            case 3: return new IntTag(in.readInt());
            case 4: return new LongTag(in.readLong());
            case 5: return new DoubleTag(in.readFloat());
            case 6: return new DoubleTag(in.readDouble());
            // Array tags are skipped and dropped; the game keeps them.
            case 7: in.readFully(new byte[in.readInt()]); return null;
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9:
                ListTag list = new ListTag();
                int elementType = in.readByte();
                for (int n = in.readInt(); n > 0; n--) {
                    Tag tag = read(in, elementType);
                    if (tag != null) list.add(tag);
                }
                return list;
            case 10:
                CompoundTag compound = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte()) {
                    String name = in.readUTF();
                    Tag tag = read(in, t);
                    if (tag != null) compound.m_128365_(name, tag);
                }
                return compound;
            case 11: in.readFully(new byte[in.readInt() * 4]); return null;
            case 12: in.readFully(new byte[in.readInt() * 8]); return null;
            case 0: return null;
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
