/*
 * Defines a two-block-tall block with a facing and a half property. Placement gives a lower half
 * only when the position above passes a room check; the upper half is then written directly above
 * it, and breaking either half removes the other on the server. Both halves use one box, and the
 * drop list falls back to a single item of this block when the parent's loot is empty.
 */
package com.example.mmm.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class dummy extends Block {

    /**
     * FACING and HALF are the only properties registered in m_7926_, so every state this block
     * builds may set only these two.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;

    /**
     * The six numbers are the box's minimum and maximum corners in sixteenths of a block: 1 to 15
     * on X and Z and 0 to 16 on Y. That leaves a one-sixteenth inset on each side and fills each
     * half's full height.
     */
    private static final VoxelShape LOWER_SHAPE = Block.m_49796_(1, 0, 1, 15, 16, 15);
    private static final VoxelShape UPPER_SHAPE = Block.m_49796_(1, 0, 1, 15, 16, 15);

    public dummy() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                .m_60978_(2.0f)
                .m_60999_());
        // The default state must give a value for each registered property; here that is the lower
        // half, facing north.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HALF, DoubleBlockHalf.LOWER));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // LOWER_SHAPE and UPPER_SHAPE hold the same box, so both halves return identical geometry
        // and the choice only matters if one of them is changed.
        return state.m_61143_(HALF) == DoubleBlockHalf.LOWER ? LOWER_SHAPE : UPPER_SHAPE;
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> drops = super.m_7381_(state, builder);
        // Если выпадение пустое, добавляем один предмет
        if (drops.isEmpty()) {
            // Collections.singletonList gives an immutable one-element list, so a caller cannot
            // add to this fallback.
            return Collections.singletonList(new ItemStack(this));
        }
        return drops;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        // The height test leaves one block of room above for the upper half, and the state above
        // must accept replacement under this context. When either test fails, null is returned and
        // nothing is placed.
        if (pos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(pos.m_7494_()).m_60629_(context)) {
            return this.m_49966_()
                    .m_61124_(FACING, context.m_8125_().m_122424_())
                    .m_61124_(HALF, DoubleBlockHalf.LOWER);
        }
        return null;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Runs after placement and writes the same state one block above with HALF switched to
        // UPPER, flag 3. It relies on the room check in m_5573_ having passed.
        level.m_7731_(pos.m_7494_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Only when f_46443_ is unset is the partner half removed: above for a lower half, below
        // for an upper half. The parent call then runs on both sides.
        if (!level.f_46443_) {
            if (state.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                level.m_7471_(pos.m_7494_(), false);
            } else {
                level.m_7471_(pos.m_7495_(), false);
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, HALF);
    }

    /**
     * Returns true for every state and position; the arguments are ignored.
     */
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public boolean m_7923_(BlockState state) {
        // Returns true for every state.
        return true;
    }
}
