/*
 * Block for the decoding table. Each placed table gets a DecodingTableBlockEntity, which is ticked
 * through the lambda from m_142354_ and opened as a screen on right click. The block holds a
 * FACING state set from the placement context and uses a full-cube shape and a MODEL render shape.
 * Like the cobblestone blocks, it returns one stack of itself when super's drop list is empty.
 */
package com.example.mmm.block;

import com.example.mmm.block.entity.DecodingTableBlockEntity;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class DecodingTable extends BaseEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public DecodingTable() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_)  // Wood material
                .m_60978_(3.0F)
                .m_60999_()
                .m_60955_());
        // FACING must be added in m_7926_ before this default state can set it. NORTH is only the
        // default, which m_5573_ replaces at placement.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // 0 to 16 on every axis, the whole block space.
        return m_49796_(0, 0, 0, 16, 16, 16);
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DecodingTableBlockEntity(pos, state);
    }

    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> drops = super.m_7381_(state, builder);
        return drops.isEmpty() ? Collections.singletonList(new ItemStack(this)) : drops;
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The same lambda is returned for every level and block entity type. The instanceof check
        // skips any block entity that is not a DecodingTableBlockEntity, and tick runs whether the
        // level is client or server.
        return (lvl, pos, st, be) -> {
            if (be instanceof DecodingTableBlockEntity t) {
                t.tick();
            }
        };
    }

    public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
        return true;
    }

    public boolean m_7923_(BlockState state) {
        return true;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Runs only when f_46443_ is false, the branch where the player is cast to ServerPlayer.
        // NetworkHooks.openScreen also sends pos along with the request.
        if (!level.f_46443_) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof DecodingTableBlockEntity decodingTable) {
                NetworkHooks.openScreen((ServerPlayer)player, decodingTable, pos);
            }
        }
        // The result comes from m_19078_ with the same flag, whether or not a screen was opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
