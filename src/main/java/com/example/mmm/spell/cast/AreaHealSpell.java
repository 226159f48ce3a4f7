/*
 * Heals each living entity found in the caster's box grown by 5 blocks, then draws a ring and a
 * burst 0.8 above the caster.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public class AreaHealSpell implements ISpell {


    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        double radius = 5.0D;
        level.m_45933_(caster, caster.m_20191_().m_82400_(radius)).forEach(e -> {
            // Heal amount is 6 times the context level, so level 2 heals 12.
            if (e instanceof LivingEntity living) living.m_5634_(6*ctx.getLevel());
        });
        SpellVisuals.ring(level, caster.m_20182_().m_82520_(0, 0.8D, 0), ParticleTypes.f_123748_, radius, 30, 0.1D, 0.02D);
        SpellVisuals.burst(level, caster.m_20182_().m_82520_(0, 0.8D, 0), ParticleTypes.f_123750_, 24, 2.1D, 0.7D);
    }

    @Override
    public int baseManaCost() {
        return 50;
    }

    @Override
    public int baseCooldown() {
        return 120;
    }

    @Override
    public String getType() {
        return "defence";
    }
}
