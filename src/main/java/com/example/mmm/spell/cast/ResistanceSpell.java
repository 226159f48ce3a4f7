/*
 * Gives the caster a 200-tick effect of MobEffects.f_19606_ whose amplifier rises with spell
 * level, then draws an aura and a ring of radius 2.4 one block above the player's position.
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

public class ResistanceSpell implements ISpell {
    @Override public String getType() { return "attack"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // The amplifier is 1 plus the level, so level 1 gives 2. The duration stays at 200 at
        // every level.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1 + ctx.getLevel()));

        SpellVisuals.aura(level, player.m_20182_().m_82520_(0.0, 1.0, 0.0), 2.4, ParticleTypes.f_123809_, 28);
        SpellVisuals.ring(level, player.m_20182_().m_82520_(0.0, 1.0, 0.0), ParticleTypes.f_123770_, 2.4, 26, 0.1, 0.03);
    }

    @Override public int baseManaCost() { return 30; }
    @Override public int baseCooldown() { return 80; }
}
