/*
 * Sends the caster to the pocket dimension. A task given to the server's execute resolves the
 * pocket level and builds an island with two portal blocks at the origin. It then draws a beam in
 * the caster's current level, teleports the player just above the island center, and draws arrival
 * effects in the pocket. If the pocket level cannot be resolved, the task returns before any
 * block, particle or move. generateIsland returns early once the center block is filled, so later
 * casts reuse the island built by the first.
 */
package com.example.mmm.spell.cast;

import com.example.mmm.block.ReturnPortalBlock;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModDimensions;
import com.example.mmm.spell.ISpell;
import com.example.mmm.spell.SpellContext;
import com.example.mmm.spell.SpellVisuals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class PocketPortalSpell implements ISpell {
    @Override public String getType() { return "moving"; }

    @Override
    public void cast(ServerLevel level, ServerPlayer player, SpellContext ctx) {
        // All steps run inside the task handed to the server's execute rather than directly in
        // cast.
        level.m_7654_().execute(() -> {
            ServerLevel pocket = level.m_7654_().m_129880_(ModDimensions.POCKET_DIM);
            if (pocket == null) return;

            generateIsland(pocket, player);
            // The target is one block above the island's top layer. That layer sits at y = 100, so
            // the player lands at y = 101 on the block center x = 0.5, z = 0.5.
            BlockPos targetPos = new BlockPos(0, 101, 0);
            Vec3 start = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            Vec3 end = new Vec3(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5);
            // The beam spawns in the caster's original level; the ring and burst after the teleport
            // spawn in the pocket, where the caster arrives.
            SpellVisuals.beam(level, start, end, ParticleTypes.f_123760_, 18);
            player.m_8999_(pocket, targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
            SpellVisuals.ring(pocket, new Vec3(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 1.0, targetPos.m_123343_() + 0.5), ParticleTypes.f_123760_, 2.2, 28, 0.15, 0.04);
            SpellVisuals.burst(pocket, new Vec3(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 1.0, targetPos.m_123343_() + 0.5), ParticleTypes.f_123809_, 25, 2.2, 0.8);
        });
    }

    private void generateIsland(ServerLevel level, ServerPlayer player) {
        // face is derived from the caster through m_6350_ and m_122424_, and stored in both portal
        // blocks' FACING property.
        Direction face = player.m_6350_().m_122424_();
        BlockPos center = new BlockPos(0, 100, 0);

        // island already built if the center block is not air
        if (!level.m_8055_(center).m_60795_()) return;

        int r = 5;
        // Fills every column within radius 5 of the center (x² + z² ≤ 25, so (3,4) is in and (4,4)
        // at 32 is out) across three layers, y = 98 to 100. Because the top layer includes the
        // center block, it is no longer air afterwards, which stops later rebuilds.
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                for (int y = -2; y <= 0; y++) {
                    if (x * x + z * z <= r * r) {
                        level.m_7731_(center.m_7918_(x, y, z), Blocks.f_50069_.m_49966_(), 3);
                        // The two portal blocks stand two blocks toward +z from the center, one
                        // and two above the top layer, so they sit beside the arrival point. Every
                        // pass writes the same positions and state.
                        level.m_7731_(center.m_7918_(0, 1, 2), ModBlocks.PORTAL_OVERWORLD.get().m_49966_().m_61124_(ReturnPortalBlock.FACING, face), 3);
                        level.m_7731_(center.m_7918_(0, 2, 2), ModBlocks.PORTAL_OVERWORLD.get().m_49966_().m_61124_(ReturnPortalBlock.FACING, face), 3);
                    }
                }
            }
        }
    }

    @Override public int baseManaCost() { return 100; }
    @Override public int baseCooldown() { return 200; }
}
