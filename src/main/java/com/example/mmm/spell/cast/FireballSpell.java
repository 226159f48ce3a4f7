/*
 * Launches one small fireball along the look direction, scaled by the power multiplier plus the
 * context level, and draws spiral, trail and ring particles around it.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.SmallFireball;

public class FireballSpell implements ISpell {

    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        float multi = ctx.getPowerMultiplier();
        // Unlike the breath spell this adds the whole level: multiplier 1.0 at level 2 gives 3.0.
        multi += ctx.getLevel();
        SmallFireball fireball = new SmallFireball(level, caster,
                caster.m_20154_().f_82479_ * multi,
                caster.m_20154_().f_82480_ * multi, caster.m_20154_().f_82481_ * multi);
        // Moved one block above the caster's y before spawning; the trail and ring below use this
        // position.
        fireball.m_6034_(caster.m_20185_(), caster.m_20186_() + 1, caster.m_20189_());
        level.m_7967_(fireball);
        SpellVisuals.spiral(level, caster.m_20182_().m_82520_(0, 1.0D, 0), ParticleTypes.f_123744_, 1.3D, 18, 0.3D, 0.04D);
        SpellVisuals.trail(level, caster.m_146892_(), fireball.m_20182_(), ParticleTypes.f_123744_, 12, 0.12D);
        SpellVisuals.ring(level, fireball.m_20182_(), ParticleTypes.f_123809_, 0.7D, 12, 0.15D, 0.0D);
    }

    @Override
    public int baseManaCost() {
        return 20;
    }

    @Override
    public int baseCooldown() {
        return 40;
    }

    @Override
    public String getType() {
        return "attack";
    }
}
