// Stand-in for Forge's INBTSerializable (not served here): saving to and loading from a tag.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
