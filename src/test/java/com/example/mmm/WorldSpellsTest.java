/*
 * Checks spells that change the world: cast fills both hands and uses the wand, tick advances the
 * level, then each test reads blocks and the player's place to see what a spell built, how long it
 * lasts and what it leaves.
 */
package com.example.mmm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModDimensions;
import com.example.mmm.registry.ModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Blocks;

class WorldSpellsTest extends GameTestBase {

    /**
     * Both hands are set before the use, so that one use sees the wand and the named book
     * together.
     */
    private void cast(String spell) {
        hold(InteractionHand.MAIN_HAND, ModItems.BLAZE_WAND.get());
        player.m_21008_(InteractionHand.OFF_HAND, book(spell));
        use(InteractionHand.MAIN_HAND);
    }

    @Test
    void stoneShieldStandsForItsLifetimeThenTheGroundIsBack() {
        BlockPos wallBase = new BlockPos(0, 64, 2);
        // The block at (1,64,2) lies inside the wall, so the loop sees it replaced and the last
        // check sees it back.
        level.m_7731_(wallBase.m_7918_(1, 0, 0), Blocks.f_50652_.m_49966_(), 3);
        cast("shield");
        // x from -1 to 1 and y from 0 to 2 cover nine places, from (-1,64,2) to (1,66,2).
        for (int x = -1; x <= 1; x++)
            for (int y = 0; y < 3; y++)
                assertTrue(level.m_8055_(wallBase.m_7918_(x, y, 0)).m_60713_(Blocks.f_50069_), x + "," + y);
        tick(100);
        assertTrue(level.m_8055_(wallBase).m_60713_(Blocks.f_50069_));
        // Tick 101 is the first on which the wall is gone.
        tick(1);
        assertTrue(level.m_8055_(wallBase).m_60795_());
        assertTrue(level.m_8055_(wallBase.m_7918_(1, 0, 0)).m_60713_(Blocks.f_50652_));
    }

    @Test
    void shieldAroundWallsOnlyEmptyPlacesForAWhile() {
        BlockPos taken = new BlockPos(3, 64, 0);
        level.m_7731_(taken, Blocks.f_50652_.m_49966_(), 3);
        // (-3,66,3) gets walled, but the pre-filled (3,64,0) keeps its block both during and after
        // the spell.
        cast("shieldaround");
        assertTrue(level.m_8055_(new BlockPos(-3, 66, 3)).m_60713_(Blocks.f_50069_));
        assertTrue(level.m_8055_(taken).m_60713_(Blocks.f_50652_));
        tick(100);
        assertTrue(level.m_8055_(new BlockPos(-3, 66, 3)).m_60795_());
        assertTrue(level.m_8055_(taken).m_60713_(Blocks.f_50652_));
    }

    @Test
    void fireWallStillBurnsWhoWalksInLateInItsDuration() {
        cast("firewall");
        tick(150);
        ServerPlayer walker = new ServerPlayer(server, level, "Alex");
        walker.m_6034_(0.5, 64, 3.5);
        level.m_7967_(walker);
        tick(1);
        assertTrue(walker.m_21223_() < walker.m_21233_());
    }

    @Test
    void pocketPortalBuildsTheIslandAndTheReturnPortalLeadsHome() {
        cast("pocketportal");
        ServerLevel pocket = server.m_129880_(ModDimensions.POCKET_DIM);
        assertSame(pocket, player.f_19853_);
        assertEquals(0.5, player.m_20185_());
        assertEquals(101, player.m_20186_());
        assertEquals(0.5, player.m_20189_());
        assertTrue(pocket.m_8055_(new BlockPos(5, 100, 0)).m_60713_(Blocks.f_50069_));
        assertTrue(pocket.m_8055_(new BlockPos(0, 102, 2)).m_60713_(ModBlocks.PORTAL_OVERWORLD.get()));

        // (0.5,101,2.5) is the column under the return portal found at (0,102,2).
        player.m_6021_(0.5, 101, 2.5);
        tick(1);
        assertSame(level, player.f_19853_);
        assertEquals(64, player.m_20186_());
        assertEquals(0.5, player.m_20189_());
        // The player comes back at height 64 on an empty place.
        assertTrue(level.m_8055_(player.m_20183_()).m_60795_());
    }
}
