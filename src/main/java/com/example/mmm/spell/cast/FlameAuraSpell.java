/*
 * Sets fire to living entities in a cube around the caster. The radius and fire time both grow
 * with the multiplier and the context level. Afterwards it draws an aura and a ring at that
 * radius.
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

public class FlameAuraSpell implements ISpell {

    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        float multi = ctx.getPowerMultiplier();

        // Radius is 3 × multiplier × level: 1.0 at level 2 gives 6 blocks, so the box is 12 wide.
        double radius = 3.0 * multi*ctx.getLevel();
        int duration = (int) (60 * multi); // 3秒基础 * 乘数

        AABB area = new AABB(
                caster.m_20185_() - radius,
                caster.m_20186_() - radius,
                caster.m_20189_() - radius,
                caster.m_20185_() + radius,
                caster.m_20186_() + radius,
                caster.m_20189_() + radius
        );

        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, area);
        for (LivingEntity entity : entities) {
            if (entity != caster) {
                // duration / 20 truncates before multiplying. Multiplier 1.0 gives 60 / 20 = 3,
                // times level 2 is 6; multiplier 1.4 gives 84 / 20, which is also 3.
                entity.m_20254_(duration / 20*ctx.getLevel());
            }
        }

        // 视觉效果
        SpellVisuals.aura(level, caster.m_20182_().m_82520_(0, 0.8D, 0), radius, ParticleTypes.f_123744_, 48);
        // The ring always has 28 points, so larger radii space them further apart.
        SpellVisuals.ring(level, caster.m_20182_().m_82520_(0, 0.8D, 0), ParticleTypes.f_123755_, radius, 28, 0.15D, 0.03D);
    }

    @Override
    public int baseManaCost() {
        return 40;
    }

    @Override
    public int baseCooldown() {
        return 100;
    }

    @Override
    public String getType() {
        return "attack";
    }
}
