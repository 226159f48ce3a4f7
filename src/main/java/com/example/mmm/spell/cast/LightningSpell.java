/*
 * Traces from the player out to a range scaled by power multiplier and level. Only when the trace
 * ends on a block does it create an entity from EntityType.f_20465_ at that block, add it to the
 * level, and draw a beam from the player to the block center plus a ring and burst there. Any
 * other trace result leaves the method with no effect.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class LightningSpell implements ISpell {
    @Override public String getType() { return "attack"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // At multiplier 1.0 the range is 30 per level, so level 2 reaches 60.
        double range = 30.0 * ctx.getPowerMultiplier() * ctx.getLevel();
        HitResult trace = player.m_19907_(range, 0.0F, false);
        if (trace.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos pos = ((BlockHitResult) trace).m_82425_();
            // hit is the center of the block cube and is used only for the visuals. The bolt below
            // sits on the block's bottom Y rather than on this +0.5 center.
            Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);

            LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
            // When creation returns null the bolt is skipped, but the beam, ring and burst still
            // play.
            if (bolt != null) {
                bolt.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                level.m_7967_(bolt);
            }

            SpellVisuals.beam(level, player.m_146892_(), hit, ParticleTypes.f_123810_, 26);
            SpellVisuals.ring(level, hit, ParticleTypes.f_175830_, 1.2, 18, 0.2, 0.05);
            SpellVisuals.burst(level, hit, ParticleTypes.f_123810_, 20, 1.2, 0.8);
        }
    }

    @Override public int baseManaCost() { return 60; }
    @Override public int baseCooldown() { return 120; }
}
