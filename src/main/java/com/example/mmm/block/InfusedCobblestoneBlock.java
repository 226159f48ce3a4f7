/*
 * Block whose only override is its drop list: when the loot list from super comes back empty, one
 * stack of this block is returned, otherwise super's list is kept.
 */
package com.example.mmm.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

public class InfusedCobblestoneBlock extends Block {
    public InfusedCobblestoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> drops = super.m_7381_(state, builder);
        return drops.isEmpty() ? Collections.singletonList(new ItemStack(this)) : drops;
    }
}
