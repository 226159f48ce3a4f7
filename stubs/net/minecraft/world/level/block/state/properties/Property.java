// Stand-in for the game's Property (not served here): a named block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String m_61708_() {
        return name;
    }

    public List<T> m_6908_() {
        return values;
    }

    public String m_6940_(T value) {
        return value.toString().toLowerCase();
    }

    public Optional<T> m_6215_(String text) {
        return values.stream().filter(v -> m_6940_(v).equals(text)).findFirst();
    }

    @Override
    public String toString() {
        return name;
    }
}
