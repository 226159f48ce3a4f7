/*
 * Launches the caster along the horizontal look direction and draws the dash. A task on the
 * server's executor then sets fire to and damages living entities near the caster.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class FireDashSpell implements ISpell {

    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        // power is 2.5 × multiplier and sets horizontal velocity only. Vertical velocity is fixed
        // at 0.2, so looking up or down does not change the dash height.
        double power = 2.5D * ctx.getPowerMultiplier();
        Vec3 look = caster.m_20154_();

        caster.m_20334_(look.f_82479_ * power, 0.2, look.f_82481_ * power);
        Vec3 start = caster.m_146892_();
        Vec3 end = start.m_82549_(look.m_82490_(4.0D * power));
        SpellVisuals.beam(level, start, end, ParticleTypes.f_123744_, 20);
        SpellVisuals.ring(level, caster.m_20182_().m_82520_(0, 0.7D, 0), ParticleTypes.f_123744_, 1.5D, 18, 0.1D, 0.05D);
        level.m_8767_(
                ParticleTypes.f_123744_,
                caster.m_20185_(), caster.m_20186_() + 0.1, caster.m_20189_(),
                12,
                0.0, 1.0, 1.0,
                1.0
        );

        // Set right after changing velocity so the new motion is sent to the client.
        caster.f_19864_ = true;
        // The hit check is handed to the server executor instead of running inline, using the
        // caster's box grown by 3. Each target is set alight with value 4 and takes 6 × level
        // damage with the caster as attacker, for example 12 at level 2.
        level.m_7654_().execute(() -> level.m_45933_(caster, caster.m_20191_().m_82400_(3)).forEach(entity -> {
            if (entity instanceof LivingEntity living && entity != caster) {
                living.m_20254_(4);
                living.m_6469_(level.m_269111_().m_269075_(caster), 6*ctx.getLevel());
                SpellVisuals.burst(level, living.m_20182_().m_82520_(0, 0.8D, 0), ParticleTypes.f_123744_, 16, 1.3D, 0.8D);
            }
        }));

    }

    @Override
    public int baseManaCost() {
        return 40;
    }

    @Override
    public int baseCooldown() {
        return 80;
    }

    @Override
    public String getType() {
        return "moving";
    }
}
