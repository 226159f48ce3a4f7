// Stand-in for the game's Holder (not served here): a reference to a registered value.
package net.minecraft.core;

@FunctionalInterface
public interface Holder<T> {
    T get();

    static <T> Holder<T> m_205709_(T value) {
        return () -> value;
    }
}
