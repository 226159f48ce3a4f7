/*
 * Gives every element that m_45933_ returns around the caster the same push along the caster's
 * look, then draws a ring, a spiral and a burst of fixed size. Only the search radius depends on
 * spell level.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class WindBlastSpell implements ISpell {
    @Override public String getType() { return "defence"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // The radius is 5 plus the level, so level 2 gives 7. The power multiplier is not used.
        double r = 5 + ctx.getLevel();
        // Every element gets the identical vector: twice the look's x and z plus 0.5 upward,
        // whatever its position. Entities behind the caster are therefore pushed the same way as
        // those in front.
        level.m_45933_(player, player.m_20191_().m_82400_(r)).forEach(e -> e.m_5997_(player.m_20154_().f_82479_ * 2.0, 0.5, player.m_20154_().f_82481_ * 2.0));

        Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
        SpellVisuals.ring(level, center, ParticleTypes.f_123796_, 2.4, 30, 0.1, 0.08);
        SpellVisuals.spiral(level, center, ParticleTypes.f_123796_, 1.6, 22, 0.2, 0.06);
        SpellVisuals.burst(level, center, ParticleTypes.f_123759_, 26, 1.8, 0.6);
    }

    @Override public int baseManaCost() { return 25; }
    @Override public int baseCooldown() { return 40; }
}
