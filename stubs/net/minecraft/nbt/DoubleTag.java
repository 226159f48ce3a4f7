// Stand-in for the game's DoubleTag (not served here): one double.
package net.minecraft.nbt;

public class DoubleTag implements Tag {
    final double value;

    DoubleTag(double value) {
        this.value = value;
    }

    @Override
    public byte m_7060_() {
        return 6;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    /**
     * NaN equals NaN and -0.0 differs here; the game's tag uses ==.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleTag t && Double.compare(t.value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return value + "d";
    }
}
