/*
 * Applies a MobEffectInstance of MobEffects.f_19620_ to the caster, then draws a fixed-size ring
 * and burst around them. Nothing here uses the power multiplier, and spell level only touches the
 * effect's duration.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;

public class LevitationSpell implements ISpell {
    @Override public String getType() { return "moving"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // The duration grows by just one per level (level 3 gives 123), while the amplifier stays
        // fixed at 1.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 120 + ctx.getLevel(), 1));

        Vec3 base = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
        SpellVisuals.ring(level, base, ParticleTypes.f_123760_, 1.8, 26, 0.12, 0.03);
        SpellVisuals.burst(level, player.m_20182_().m_82520_(0.0, 1.1, 0.0), ParticleTypes.f_123796_, 18, 1.2, 0.8);
    }

    @Override public int baseManaCost() { return 20; }
    @Override public int baseCooldown() { return 60; }
}
