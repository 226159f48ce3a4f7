// Stand-in for the game's BlockState (not served here): a block plus its property values, equal by value; setting an undeclared property throws.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        return with(property, value);
    }

    BlockState with(Property<?> property, Comparable<?> value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    /**
     * True only for air here, where the game also lets replaceable materials such as grass or
     * water be replaced.
     */
    public boolean m_60629_(BlockPlaceContext context) {
        return m_60795_();
    }

    /**
     * Any non-empty collision shape counts here, where the game's default asks for a solid
     * material and a full-block collision shape.
     */
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return !m_60795_() && !block.m_5939_(this, level, pos, CollisionContext.m_82749_()).m_83281_();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return 31 * block.hashCode() + values.hashCode();
    }

    @Override
    public String toString() {
        String props = values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().toString().toLowerCase()).collect(Collectors.joining(","));
        return "Block{" + block + "}" + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
