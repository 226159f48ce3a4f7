// Stand-in for the game's Tag (not served here): a type id, a copy and a plain string value.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();

    Tag m_6426_();

    default String m_7916_() {
        return toString();
    }
}
