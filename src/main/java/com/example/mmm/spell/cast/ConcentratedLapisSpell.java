/*
 * Upgrades the block the caster looks at by one step along a fixed chain. A specific vanilla block
 * becomes infused cobblestone, infused becomes azure, and azure becomes crystallized. Any other
 * block, or no block hit, leaves the world unchanged. cast only delegates to the static
 * castFromHold, so the same effect can be triggered without an instance. Each successful change
 * plays particles and a sound centred on that block.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.registry.ModBlocks;
import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ConcentratedLapisSpell implements ISpell {

    public static final int MANA_COST = 30;
    public static final int COOLDOWN = 80;

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        castFromHold(level, player, ctx);
    }

    public static void castFromHold(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        if (level.f_46443_) return;

        // 使用 6.0 作为射线检测距离
        BlockHitResult hit = (BlockHitResult) player.m_19907_(6.0, 0.0F, false);

        // Only a block hit goes on; looking at air ends the cast with no change.
        if (hit != null && hit.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos pos = hit.m_82425_();
            BlockState currentState = level.m_8055_(pos);

            // 逻辑分级转换
            if (currentState.m_60713_(Blocks.f_50652_)) {
                // Level 0 -> 1: 基础水晶
                level.m_7731_(pos, ModBlocks.INFUSED_COBBLESTONE.get().m_49966_(), 3);
                // Each branch places the next block's default state with flags 3 and then plays
                // effects, so one cast moves at most one step. A crystallized block has no branch
                // and stays as it is.
                playTransformEffects(level, pos);
            } else if (currentState.m_60713_(ModBlocks.INFUSED_COBBLESTONE.get())) {
                // Level 1 -> 2: 蔚蓝水晶
                level.m_7731_(pos, ModBlocks.AZURE_COBBLESTONE.get().m_49966_(), 3);
                playTransformEffects(level, pos);
            } else if (currentState.m_60713_(ModBlocks.AZURE_COBBLESTONE.get())) {
                // Level 2 -> 3: 纯度结晶
                level.m_7731_(pos, ModBlocks.CRYSTALLIZED_COBBLESTONE.get().m_49966_(), 3);
                playTransformEffects(level, pos);
            }
        }
    }

    private static void playTransformEffects(ServerLevel level, BlockPos pos) {
        // Effects centre on the block's middle, 0.6 above its base.
        Vec3 center = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.6, pos.m_123343_() + 0.5);
        // 使用 SpellVisuals 增强版粒子效果
        SpellVisuals.ring(level, center, ParticleTypes.f_123760_, 1.3, 24, 0.1D, 0.04D);
        SpellVisuals.burst(level, center, ParticleTypes.f_123809_, 30, 1.4D, 1.0D);
        
        // Adds 20 random points within ±0.6 horizontally and 0 to 1.5 upward, with both particle
        // types at each point.
        for (int i = 0; i < 20; i++) {
            double offsetX = pos.m_123341_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 1.2;
            double offsetY = pos.m_123342_() + 0.5 + level.f_46441_.m_188500_() * 1.5;
            double offsetZ = pos.m_123343_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 1.2;

            // With count 0 the 0/0.05/0 values act as a direction and 1.0 as speed, so each
            // particle drifts upward instead of being scattered.
            level.m_8767_(
                    ParticleTypes.f_123809_,
                    offsetX, offsetY, offsetZ,
                    0, 0.0, 0.05, 0.0, 1.0
            );
            level.m_8767_(
                    ParticleTypes.f_123760_,
                    offsetX, offsetY, offsetZ,
                    0, 0.0, 0.05, 0.0, 1.0
            );
        }

        // 播放音效
        level.m_5594_(null, pos, SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 1.2F);
    }

    @Override
    public int baseManaCost() {
        // Public constants back both getters, so the values can be read without an instance.
        return MANA_COST;
    }

    @Override
    public int baseCooldown() {
        return COOLDOWN;
    }

    @Override
    public String getType() {
        return "helpfull";
    }
}
