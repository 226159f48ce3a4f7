/*
 * Places a 3×3 wall of temporary blocks ahead of the caster, laid across the direction given by
 * m_6350_, then draws a ring and a burst. No check is made here of what already occupies those
 * positions, unlike ShieldAroundSpell's m_46859_ test.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.TemporaryBlockManager;
import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class StoneShieldSpell implements ISpell {
    @Override public String getType() { return "defence"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        Vec3i look = player.m_6350_().m_122436_();
        // base is the player's block position shifted by twice look's x and z components.
        BlockPos base = player.m_20183_().m_7918_(look.m_123341_() * 2, 0, look.m_123343_() * 2);
        // 3x3 wall two blocks ahead, running across the facing direction
        for (int y = 0; y < 3; y++) {
            for (int x = -1; x <= 1; x++) {
                // The columns spread along the axis where look's component is zero. Facing along z
                // spreads the wall in x, and facing along x spreads it in z, so the three columns
                // always lie across the facing.
                BlockPos p = base.m_7918_(look.m_123343_() != 0 ? x : 0, y, look.m_123341_() != 0 ? x : 0);
                // The value passed grows by only one per level, e.g. 102 at level 2.
                TemporaryBlockManager.addBlock(level, p, 100 + ctx.getLevel());
            }
        }

        SpellVisuals.ring(level, player.m_20182_().m_82520_(0.0, 1.2, 0.0), ParticleTypes.f_123796_, 2.3, 24, 0.2, 0.02);
        SpellVisuals.burst(level, player.m_20182_().m_82520_(0.0, 1.0, 0.0), ParticleTypes.f_123797_, 20, 1.6, 0.8);
    }

    @Override public int baseManaCost() { return 50; }
    @Override public int baseCooldown() { return 100; }
}
