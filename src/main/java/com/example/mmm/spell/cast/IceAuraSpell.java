/*
 * Applies m_146917_ to every element that m_45933_ returns for the caster's box grown by a radius
 * r, then draws a ring and an aura of particles at that same radius around a point 0.8 above the
 * player. Both r and the value passed to m_146917_ grow with spell level.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class IceAuraSpell implements ISpell {
    @Override public String getType() { return "attack"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // r scales with both the power multiplier and the level, e.g. multiplier 1.0 at level 2
        // gives r = 10. The lambda below passes 120 per level, so 240.
        double r = 5.0F * ctx.getPowerMultiplier() * ctx.getLevel();
        level.m_45933_(player, player.m_20191_().m_82400_(r)).forEach(e -> e.m_146917_(120 * ctx.getLevel()));

        Vec3 center = player.m_20182_().m_82520_(0.0, 0.8, 0.0);
        SpellVisuals.ring(level, center, ParticleTypes.f_123809_, r, 34, 0.15, 0.04);
        SpellVisuals.aura(level, center, r, ParticleTypes.f_123754_, 30);
    }

    @Override public int baseManaCost() { return 40; }
    @Override public int baseCooldown() { return 100; }
}
