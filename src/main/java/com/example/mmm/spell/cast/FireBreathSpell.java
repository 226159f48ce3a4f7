/*
 * Fires five small fireballs fanned along the caster's look direction, each with a particle trail,
 * then draws a beam and a ring at the eye. Fireball speed scales with the power multiplier plus
 * half the context level.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.Vec3;

public class FireBreathSpell implements ISpell {

    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        float multi = ctx.getPowerMultiplier();
        // Example: multiplier 1.0 at level 2 gives multi 2.0; at level 1 it gives 1.5.
        multi += ctx.getLevel() / 2.0F;
        // i from -2 to 2 adds -0.2 to 0.2 to the x and z components after scaling, which spreads
        // the five shots.
        for (int i = -2; i <= 2; i++) {
            SmallFireball fireball = new SmallFireball(level, caster,
                    caster.m_20154_().f_82479_ * multi + i * 0.1,
                    caster.m_20154_().f_82480_ * multi, caster.m_20154_().f_82481_ * multi + i * 0.1);
            // The fireball is repositioned before spawning, so the trail drawn next ends where it
            // actually starts.
            fireball.m_6034_(caster.m_20185_(), caster.m_20188_(), caster.m_20189_());
            level.m_7967_(fireball);
            SpellVisuals.trail(level, caster.m_146892_(), fireball.m_20182_(), ParticleTypes.f_123744_, 10, 0.14D);
        }
        Vec3 start = caster.m_146892_();
        // Beam length is 4 × multi blocks, for example 8 blocks at multi 2.0.
        Vec3 end = start.m_82549_(caster.m_20154_().m_82490_(4.0D * multi));
        SpellVisuals.beam(level, start, end, ParticleTypes.f_123744_, 18);
        SpellVisuals.ring(level, start.m_82520_(0, -0.15D, 0), ParticleTypes.f_123809_, 1.2D, 18, 0.15D, 0.02D);
    }

    @Override
    public int baseManaCost() {
        return 30;
    }

    @Override
    public int baseCooldown() {
        return 60;
    }

    @Override
    public String getType() {
        return "attack";
    }
}
