// Stand-in for the game's RedStoneWireBlock (not served here): the wire block; its signal logic is not rebuilt.
package net.minecraft.world.level.block;

public class RedStoneWireBlock extends Block {
    public RedStoneWireBlock(Properties properties) {
        super(properties);
    }
}
