package com.example.mmm.item.backpack;

import net.minecraft.world.item.Item;

/**
 * The backpack: its items are kept in the stack's "BackpackItems" tag; the B key opens it.
 */
public class BackpackLeather extends Item {
    public BackpackLeather(Properties properties) {
        super(properties);
    }
}
