/*
 * Defines the altar core, a block with a block entity and one boolean state, ACTIVE, which starts
 * false both by default and on placement. When level.f_46443_ is false, it attaches a ticker that
 * calls AltarCoreBlockEntity.tick. A use opens the core's menu through NetworkHooks, but only once
 * the entity reports the structure as assembled. When a different block replaces it, the entity's
 * contents are dropped first.
 */
package com.example.mmm.block;

import com.example.mmm.block.entity.AltarCoreBlockEntity;
import com.example.mmm.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class AltarCoreBlock extends BaseEntityBlock {
    /**
     * Every state this class builds itself has ACTIVE false. A state change that only flips ACTIVE
     * keeps the contents, because m_6810_ compares blocks, not states.
     */
    public static final BooleanProperty ACTIVE = BlockStateProperties.f_61443_;


    public AltarCoreBlock() {
        super(Properties.m_60939_(Material.f_76278_)
                .m_60913_(4.0f, 12.0f)
                .m_60999_()
                .m_60955_());
        // Sets ACTIVE on the base state, which works only because m_7926_ adds the property to
        // this block's definition.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVE, false));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(ACTIVE, false);
    }

    /**
     * The property must be added here, since both the constructor and m_5573_ set ACTIVE on the
     * states they build.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ACTIVE);
    }

    /**
     * Joins two boxes given by corner coordinates: a base from 0,0,0 to 16,6,16, and a top from
     * 1,6,1 to 15,12,15. The top is inset by 1 on each horizontal side and stacked on the base.
     * The shape is rebuilt on every call and ignores state, level and position.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        VoxelShape base = Block.m_49796_(0, 0, 0, 16, 6, 16);
        VoxelShape top = Block.m_49796_(1, 6, 1, 15, 12, 15);
        return Shapes.m_83110_(base, top);
    }
    /**
     * Returns one fixed shape from Shapes, separate from the two-box shape built above.
     */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AltarCoreBlockEntity(pos, state);
    }
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when level.f_46443_ is false and the requested type is
        // ALTAR_CORE. In every other case the method returns null.
        if (!level.f_46443_ && type == ModBlockEntities.ALTAR_CORE.get()) {
            return (lvl, pos, st, be) -> {
                // The ticker is typed by the generic T, so the entity is checked before tick is
                // called on it.
                if (be instanceof AltarCoreBlockEntity altar) {
                    altar.tick();
                }
            };
        }
        return null;
    }
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All the work happens only when level.f_46443_ is false. Otherwise the method goes
        // straight to the final return.
        if (!level.f_46443_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof AltarCoreBlockEntity core && player instanceof ServerPlayer sp) {
                // An unassembled structure sends the player a chat message and returns FAIL
                // without opening the menu.
                if (!core.isAssembled()) {
                    sp.m_213846_(Component.m_237113_("Структура алтаря не собрана"));
                    return InteractionResult.FAIL;
                }
                // pos is sent as the extra data that AltarCoreMenu's buffer constructor reads back
                // to find this same block entity.
                NetworkHooks.openScreen(sp, core, pos);
            }
        }
        // Reached when the entity or player check fails, when the menu was opened, or when
        // level.f_46443_ is true. The result depends only on that flag.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents are dropped before the superclass call, while the block entity can still be
        // looked up at pos, and only when another block takes its place: an ACTIVE change keeps them.
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof AltarCoreBlockEntity core && !oldState.m_60713_(newState.m_60734_())) {
            core.dropContents();
        }
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }

}
