/*
 * Pushes nearby living entities other than the caster away from the caster horizontally, draws a
 * ring and a burst, and surrounds the caster with a hollow square wall handed to
 * TemporaryBlockManager. Both the push radius and the wall size grow with level.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.TemporaryBlockManager;
import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class ShieldAroundSpell implements ISpell {
    @Override public String getType() { return "defence"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // The search radius is 4 plus the level, so level 2 gives 6. Unlike IceAuraSpell, it
        // ignores the power multiplier.
        double r = 4 + ctx.getLevel();
        level.m_45933_(player, player.m_20191_().m_82400_(r)).forEach(e -> {
            if (e instanceof LivingEntity le && e != player) {
                double dx = le.m_20185_() - player.m_20185_();
                double dz = le.m_20189_() - player.m_20189_();
                // The direction is normalized in the horizontal plane only. An entity straight
                // above or below the caster has dist 0 and is skipped, which avoids dividing by
                // zero.
                double dist = Math.sqrt(dx * dx + dz * dz);
                // The push has horizontal length 1.5 away from the caster plus a fixed 0.5 upward.
                // For example, an entity at dx = 3, dz = 4 gets (0.9, 0.5, 1.2).
                if (dist > 0) le.m_5997_(dx / dist * 1.5, 0.5, dz / dist * 1.5);
            }
        });

        Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
        SpellVisuals.ring(level, center, ParticleTypes.f_123810_, r, 36, 0.2, 0.04);
        SpellVisuals.burst(level, center, ParticleTypes.f_123809_, 36, 2.2, 0.8);

        // hollow square wall, three blocks high, placed only in empty spots
        int wallRadius = 2 + ctx.getLevel();
        for (int y = 0; y < 3; y++) {
            for (int x = -wallRadius; x <= wallRadius; x++) {
                for (int z = -wallRadius; z <= wallRadius; z++) {
                    // Only cells on the square's edge qualify. At level 1, wallRadius is 3, which
                    // gives a 7×7 outline of 24 cells per layer, or 72 over the three layers.
                    if (Math.abs(x) == wallRadius || Math.abs(z) == wallRadius) {
                        BlockPos pos = player.m_20183_().m_7918_(x, y, z);
                        // Each edge position that passes m_46859_ goes to TemporaryBlockManager
                        // with the fixed value 100.
                        if (level.m_46859_(pos)) TemporaryBlockManager.addBlock(level, pos, 100);
                    }
                }
            }
        }
    }

    @Override public int baseManaCost() { return 70; }
    @Override public int baseCooldown() { return 140; }
}
