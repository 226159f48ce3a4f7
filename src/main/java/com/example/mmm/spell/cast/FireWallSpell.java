/*
 * Builds a wall three blocks wide and three high, three blocks ahead of the caster, that emits
 * flames and burns and hurts living entities in it. cast queues 200 timed passes in the static
 * PASSES list. The server tick handler, at the end phase, removes each pass whose level time has
 * gone past its stamp and then runs it. Stamps are consecutive game times, so about one pass runs
 * per tick. PASSES is shared by all casts and levels and is touched only by cast and the tick
 * handler.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.mastermagicmod;
import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = mastermagicmod.MOD_ID)
public class FireWallSpell implements ISpell {
    // Wall passes not yet run, each with the level game time after which it runs.
    private record Pass(ServerLevel level, long time, Runnable run) {}
    /**
     * Holds queued passes from every cast until they are due.
     */
    private static final List<Pass> PASSES = new ArrayList<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // The strict > means a pass stamped at time T runs at the first tick end where level time
        // is above T.
        List<Pass> due = PASSES.stream().filter(pass -> pass.level.m_46467_() > pass.time).toList();
        // Due passes are removed before any runs, so a pass that queues new passes does not change
        // the list being run.
        PASSES.removeAll(due);
        due.forEach(pass -> pass.run.run());
    }

    @Override
    public void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx) {
        // Only x and z of the facing step are used, which puts centerPos 3 blocks ahead at the
        // caster's own height.
        Vec3i look = caster.m_6350_().m_122436_();
        BlockPos centerPos = caster.m_20183_().m_7918_(
                look.m_123341_() * 3, 0, look.m_123343_() * 3);

        // 200 tasks are queued, one per loop step and server tick. Each task runs a full wall pass.
        int duration = 200;
        int height = 3;

        SpellVisuals.ring(level, caster.m_20182_().m_82520_(0, 1.0D, 0), ParticleTypes.f_123744_, 2.5D, 20, 0.15D, 0.04D);

        // Queue one wall pass per step of the duration, each on its own later server tick
        for (int tick = 0; tick < duration; tick++) {
            final int delay = tick;
            PASSES.add(new Pass(level, level.m_46467_() + delay, () -> {
                if (delay >= duration) return;
                
                for (int h = 0; h < height; h++) {
                    for (int w = -1; w <= 1; w++) {
                        BlockPos currentPos;
                        // When facing is mostly along z the wall spans x, otherwise it spans z, so
                        // it stands across the caster's line of sight. A pure x facing takes the
                        // else branch.
                        if (Math.abs(look.m_123343_()) > Math.abs(look.m_123341_())) {
                            currentPos = centerPos.m_7918_(w, h, 0);
                        } else {
                            currentPos = centerPos.m_7918_(0, h, w);
                        }

                        level.m_8767_(ParticleTypes.f_123744_, 
                                currentPos.m_123341_() + 0.5, currentPos.m_123342_() + 0.5, currentPos.m_123343_() + 0.5, 
                                10, 0.3, 0.3, 0.3, 0.01);

                        // Each of the nine cells checks its block box grown by 1, so neighbouring
                        // cells overlap and one entity can be hit several times per pass. The null
                        // first argument excludes nobody, hence the explicit caster check.
                        level.m_45933_(null, new AABB(currentPos).m_82400_(1.0))
                            .forEach(entity -> {
                                if (entity instanceof LivingEntity living && entity != caster) {
                                    living.m_20254_(3);
                                    // Damage per hit is 4 × context level, from a level damage
                                    // source with no attacker passed.
                                    living.m_6469_(level.m_269111_().m_269425_(), 4*ctx.getLevel());
                                }
                            });
                    }
                }
            }));
        }
    }

    @Override
    public int baseManaCost() {
        return 50;
    }

    @Override
    public int baseCooldown() {
        return 140;
    }

    @Override
    public String getType() {
        return "defence";
    }
}
