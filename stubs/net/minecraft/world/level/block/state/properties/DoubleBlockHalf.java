// Stand-in for the game's DoubleBlockHalf (not served here): the halves of a two-block block.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER
}
