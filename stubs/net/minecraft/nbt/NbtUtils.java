// Stand-in for the game's NbtUtils (not served here): reads a block state from its saved name and properties.
package net.minecraft.nbt;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class NbtUtils {
    public static BlockState m_129241_(CompoundTag tag) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
        if (block == null) return Blocks.f_50016_.m_49966_();
        BlockState state = block.m_49966_();
        CompoundTag properties = tag.m_128469_("Properties");
        for (Property<?> property : block.m_49965_().m_61092_()) {
            if (properties.m_128441_(property.m_61708_())) state = withValue(state, property, properties.m_128461_(property.m_61708_()));
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String text) {
        // An unparsable value leaves the state unchanged silently; the game also logs a warning.
        return property.m_6215_(text).map(value -> state.m_61124_(property, value)).orElse(state);
    }
}
