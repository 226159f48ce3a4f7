/*
 * Pushes each other living entity near the caster outward and upward, adding to its current
 * velocity. It then draws ring, aura and burst particles at the caster.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GravityPulseSpell implements ISpell {

    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        float multi = ctx.getPowerMultiplier();

        // Radius and horizontal push both scale with multiplier × level: 1.0 at level 2 grows the
        // box by 8 and pushes with 2.4.
        double radius = 4.0 * multi*ctx.getLevel();
        double power = 1.2 * multi*ctx.getLevel();

        AABB area = caster.m_20191_().m_82400_(radius);
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, area);

        for (LivingEntity entity : entities) {
            if (entity == caster) continue;

            // Unit direction from caster to target; an entity at the caster's exact position gets
            // a zero vector and so only the upward part.
            Vec3 dir = entity.m_20182_().m_82546_(caster.m_20182_()).m_82541_();
            // Lift is 0.5 × multiplier and, unlike the horizontal part, does not grow with level.
            Vec3 boost = new Vec3(dir.f_82479_ * power, 0.5 * multi, dir.f_82481_ * power);

            entity.m_20256_(entity.m_20184_().m_82549_(boost));
            // Set after the velocity change so the push reaches clients.
            entity.f_19864_ = true;
        }

        // 视觉效果
        Vec3 pos = caster.m_20182_().m_82520_(0, 1.0D, 0);
        SpellVisuals.ring(level, pos, ParticleTypes.f_123760_, radius, 32, 0.1D, 0.04D);
        SpellVisuals.aura(level, pos, radius, ParticleTypes.f_123796_, 28);
        SpellVisuals.burst(level, pos, ParticleTypes.f_123765_, 24, 1.8D, 0.8D);
    }

    @Override
    public int baseManaCost() {
        return 35;
    }

    @Override
    public int baseCooldown() {
        return 80;
    }

    @Override
    public String getType() {
        return "defence";
    }
}
