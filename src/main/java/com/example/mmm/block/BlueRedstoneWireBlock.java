package com.example.mmm.block;

import net.minecraft.world.level.block.RedStoneWireBlock;

/**
 * The game's redstone wire, tinted blue by ClientSetup.
 */
public class BlueRedstoneWireBlock extends RedStoneWireBlock {
    public BlueRedstoneWireBlock(Properties properties) {
        super(properties);
    }
}
