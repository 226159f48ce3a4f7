// Stand-in for the game's StateDefinition (not served here): a block's declared properties and every state they give.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Block owner;
    private final List<Property<?>> properties;

    private StateDefinition(Block owner, List<Property<?>> properties) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
    }

    public List<Property<?>> m_61092_() {
        return properties;
    }

    public BlockState m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : properties) values.put(property, property.m_6908_().get(0));
        return new BlockState(owner, values);
    }

    /**
     * Builds new states on each call, in a mutable list, where the game returns one fixed list of
     * shared states.
     */
    public List<BlockState> m_61056_() {
        List<BlockState> states = new ArrayList<>(List.of(m_61090_()));
        for (Property<?> property : properties) {
            List<BlockState> next = new ArrayList<>();
            for (BlockState state : states) {
                for (Comparable<?> value : property.m_6908_()) next.add(state.with(property, value));
            }
            states = next;
        }
        return states;
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(Block owner) {
            this.owner = owner;
        }

        /**
         * Repeated properties are not rejected here, unlike the game.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(owner, properties);
        }
    }
}
