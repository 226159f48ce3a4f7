/*
 * Heals the caster by 6 × power multiplier × context level and shows a burst and a ring one block
 * above the caster.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class HealSpell implements ISpell {

    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        // Example: multiplier 1.5 at level 2 heals 18; level 0 heals nothing but still shows
        // particles.
        caster.m_5634_(6.0f * ctx.getPowerMultiplier()*ctx.getLevel());
        SpellVisuals.burst(level, caster.m_20182_().m_82520_(0, 1.0D, 0), ParticleTypes.f_123748_, 28, 1.4D, 0.9D);
        SpellVisuals.ring(level, caster.m_20182_().m_82520_(0, 1.0D, 0), ParticleTypes.f_123750_, 1.8D, 24, 0.1D, 0.02D);
    }

    @Override
    public int baseManaCost() {
        return 25;
    }

    @Override
    public int baseCooldown() {
        return 60;
    }

    @Override
    public String getType() {
        return "defence";
    }
}
