/*
 * Block that creates an AltarBlockEntity for itself, ticks that entity only on the server, sends a
 * server player who uses the block into the entity's menu, and empties the entity before the block
 * entity is removed. Every hook finds the entity through the block's position and checks its type
 * before using it.
 */
package com.example.mmm.block;

import com.example.mmm.block.entity.AltarBlockEntity;
import com.example.mmm.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * As AltarCoreBlock, without the structure: owns an AltarBlockEntity, opens its menu on use and
 * drops its contents when replaced by another block.
 */
public class AltarBlock extends BaseEntityBlock {

    public AltarBlock() {
        super(Properties.m_60939_(Material.f_76278_).m_60913_(4.0f, 12.0f).m_60999_().m_60955_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AltarBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape, so MODEL is needed for the
        // block's model to be drawn at all.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The client, and any other block entity type, gets null, meaning nothing ticks. The
        // instanceof check in the lambda narrows the generic entity to the altar before tick is
        // called.
        if (!level.f_46443_ && type == ModBlockEntities.ALTAR.get()) {
            return (lvl, pos, st, be) -> {
                if (be instanceof AltarBlockEntity altar) {
                    altar.tick();
                }
            };
        }
        return null;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu is only opened on the server. Passing the position lets openScreen write it for
        // the client-side menu, which uses it to find the same block entity.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof AltarBlockEntity altar && player instanceof ServerPlayer sp) {
            NetworkHooks.openScreen(sp, altar, pos);
        }
        // The result depends only on the side, so using the block counts as handled even when no
        // altar entity is found.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Blocks are compared, not states, so a state change of the altar itself keeps the
        // contents and only a different block drops them. This runs before super, which removes
        // the block entity, so the entity is still there to empty.
        if (!oldState.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof AltarBlockEntity altar) {
            altar.dropContents();
        }
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }
}
