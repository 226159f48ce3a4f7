/*
 * Portal block, with render shape INVISIBLE, that moves a ServerPlayer touching it to the
 * overworld. m_7892_ does the whole move. It finds the overworld level and starts from the
 * heightmap position over spawnPos. It then walks down until the block there passes the m_60804_
 * check and puts the player centred on top, with fall distance and motion cleared. FACING is its
 * only state property and is set at placement from the context. The client side adds two particles
 * per m_214162_ call.
 */
package com.example.mmm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ReturnPortalBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public ReturnPortalBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76298_)
                .m_60978_(-1.0F)
                .m_60910_()
                .m_60953_(state -> 10));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Acts only when f_46443_ is false and the entity is a ServerPlayer; any other entity is
        // left as it is.
        if (!level.f_46443_ && entity instanceof ServerPlayer player) {
            // Телепортация в Overworld
            ServerLevel overworld = player.f_8924_.m_129880_(Level.f_46428_);
            // When the overworld lookup returns null, nothing happens and the player is not moved.
            if (overworld != null) {
                BlockPos spawnPos = overworld.m_220360_();
                // Starts at the MOTION_BLOCKING heightmap height of the spawnPos column, keeping
                // its x and z.
                BlockPos safePos = overworld.m_5452_(
                        Heightmap.Types.MOTION_BLOCKING,
                        spawnPos
                );

                // Steps down one block at a time until the state at safePos passes the check. The
                // player then stands on top of that block, at its y + 1.
                while (!overworld.m_8055_(safePos).m_60804_(overworld, safePos)) {
                    // Each step lowers y by one. The loop has no limit of its own and ends only
                    // when a block in the column passes the check.
                    safePos = safePos.m_7495_();
                }

                // Called on safePos before m_8999_ moves the player there.
                overworld.m_46745_(safePos);
                // Lands at the block's centre, one block up. For example, safePos (10, 64, -3)
                // puts the player at (10.5, 65, -2.5), with the current yaw and pitch kept.
                player.m_8999_(
                        overworld,
                        safePos.m_123341_() + 0.5,
                        safePos.m_123342_() + 1,
                        safePos.m_123343_() + 0.5,
                        player.m_146908_(),
                        player.m_146909_()
                );

                // These resets run after the move, so fall distance and velocity from before the
                // portal do not carry over. f_19864_ is set last.
                player.f_19789_ = 0.0F;
                player.m_20334_(0.0, 0.0, 0.0);
                player.f_19864_ = true;

                // Effect f_19591_ for 200 ticks at amplifier 0, with both trailing flags false.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 0, false, false));
            }
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Box 16 across x and y and running from z 6 to 10, so 4 pixels thick in the middle of the
        // block. It does not turn with FACING.
        return m_49796_(0, 0, 6, 16, 16, 10);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // Two particles per call, each at pos plus a random offset on every axis, with zero
        // velocity.
        for (int i = 0; i < 2; ++i) {
            double x = pos.m_123341_() + random.m_188500_();
            double y = pos.m_123342_() + random.m_188500_();
            double z = pos.m_123343_() + random.m_188500_();
            world.m_7106_(ParticleTypes.f_123760_, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }
}
