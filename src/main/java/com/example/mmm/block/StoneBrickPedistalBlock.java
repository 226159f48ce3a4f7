/*
 * Pedestal block that keeps one stack in its StoneBrickPedistalBlockEntity. A right click on the
 * server puts one item from the hand on an empty pedestal. On a filled pedestal, it hands the item
 * back to an empty hand or puts it into the player's inventory. The client only returns a
 * side-dependent result. When the block is replaced by a different block, the stored stack is
 * dropped before super runs. One box, SHAPE, serves both shape methods.
 */
package com.example.mmm.block;

import com.example.mmm.block.entity.StoneBrickPedistalBlockEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StoneBrickPedistalBlock extends BaseEntityBlock {
    /**
     * 1 to 15 on x and z and 0 to 13 on y: 14 pixels wide, 13 tall, inset 1 pixel on each side.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 13, 15);

    public StoneBrickPedistalBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                .m_60913_(2.0f, 6.0f)
                .m_60999_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new StoneBrickPedistalBlockEntity(pos, state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * An empty list from super becomes one stack of the pedestal itself.
     */
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> drops = super.m_7381_(state, builder);
        return drops.isEmpty() ? Collections.singletonList(new ItemStack(this)) : drops;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL; // Используем MODEL для кастомной модели
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Skipped when newState belongs to this same block, so a state-only change keeps the
        // stored item and does not call super.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof StoneBrickPedistalBlockEntity pedestal) {
                if (!pedestal.getItem().m_41619_()) {
                    // The stored stack itself, not a copy, is dropped at the block's corner
                    // coordinates. This happens before super is called, while the block entity can
                    // still be read.
                    Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(),
                            pos.m_123343_(), pedestal.getItem());
                }
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // The client returns m_19078_(true) at once; every change to the pedestal happens on the
        // server.
        if (level.f_46443_) {
            return InteractionResult.m_19078_(true);
        }

        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof StoneBrickPedistalBlockEntity pedestal) {
            ItemStack heldItem = player.m_21120_(hand);
            ItemStack pedestalItem = pedestal.getItem();

            if (pedestalItem.m_41619_()) {
                // На пьедестале ничего нет, кладем предмет по одному
                if (!heldItem.m_41619_()) {
                    // Создаем копию предмета и уменьшаем количество в руке
                    ItemStack itemToPlace = heldItem.m_41777_();
                    // A copy set to count 1 goes on the pedestal and the hand shrinks by 1. For
                    // example, a hand of 16 leaves 15 in the hand and 1 on the pedestal.
                    itemToPlace.m_41764_(1); // Устанавливаем количество 1
                    pedestal.setItem(itemToPlace);

                    // Уменьшаем количество в руке игрока
                    heldItem.m_41774_(1); // Убираем один предмет

                    return InteractionResult.SUCCESS;
                }
            } else {
                // На пьедестале есть предмет
                if (heldItem.m_41619_()) {
                    // Рука пустая - забираем предмет
                    player.m_21008_(hand, pedestalItem.m_41777_());
                    pedestal.setItem(ItemStack.f_41583_);
                    return InteractionResult.SUCCESS;
                } else {
                    // Рука с предметом - кладем предмет с пьедестала в инвентарь
                    if (player.m_150109_().m_36054_(pedestalItem.m_41777_())) {
                        pedestal.setItem(ItemStack.f_41583_);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
        }

        // Reached when the block entity is missing or of another type, or when both the pedestal
        // and the hand are empty.
        return InteractionResult.PASS;
    }

}
