// Stand-in for the game's LongTag (not served here): one long.
package net.minecraft.nbt;

public class LongTag implements Tag {
    final long value;

    LongTag(long value) {
        this.value = value;
    }

    @Override
    public byte m_7060_() {
        return 4;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongTag t && t.value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return value + "L";
    }
}
