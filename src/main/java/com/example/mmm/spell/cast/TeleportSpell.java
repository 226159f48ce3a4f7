/*
 * Moves the caster horizontally along their look vector by a distance scaled by power multiplier
 * and level. It draws a beam and a ring at the start, then a ring and a burst at the landing spot.
 * The player's Y is kept, so the look vector's vertical part only bends the beam.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class TeleportSpell implements ISpell {
    @Override public String getType() { return "moving"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // Multiplier 1.0 at level 2 gives a distance of 16.
        double distance = 8.0F * ctx.getPowerMultiplier() * ctx.getLevel();
        Vec3 start = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
        // endGuess follows the full look vector, so looking up or down tilts the beam while the
        // actual move stays level.
        Vec3 endGuess = start.m_82549_(player.m_20154_().m_82490_(distance));
        SpellVisuals.beam(level, start, endGuess, ParticleTypes.f_123760_, 18);
        SpellVisuals.ring(level, start, ParticleTypes.f_123760_, 1.5, 18, 0.2, 0.04);

        // Only the look's x and z are scaled, so looking steeply down covers less horizontal
        // ground than distance. No check of the destination is made before m_6021_.
        player.m_6021_(
            player.m_20185_() + player.m_20154_().f_82479_ * distance,
            player.m_20186_(),
            player.m_20189_() + player.m_20154_().f_82481_ * distance
        );

        // The position is read again after the move, so this ring and burst appear where the
        // player landed.
        SpellVisuals.ring(level, player.m_20182_().m_82520_(0.0, 1.0, 0.0), ParticleTypes.f_123760_, 1.8, 22, 0.2, 0.04);
        SpellVisuals.burst(level, player.m_20182_().m_82520_(0.0, 1.0, 0.0), ParticleTypes.f_123809_, 22, 1.8, 0.9);
    }

    @Override public int baseManaCost() { return 50; }
    @Override public int baseCooldown() { return 100; }
}
