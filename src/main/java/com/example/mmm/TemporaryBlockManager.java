/*
 * Replaces a block with stone for a set number of server ticks and then puts back the state it
 * recorded. addBlock records the level, the position, the prior state and a countdown in one
 * static list, then places the stone. onServerTick counts every entry down once per server tick,
 * restores the recorded state of each entry that runs out and removes it from the list.
 */
package com.example.mmm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Stone that stands for a number of server ticks, after which what stood there before comes back.
 */
@Mod.EventBusSubscriber(modid = mastermagicmod.MOD_ID)
public class TemporaryBlockManager {
    /**
     * Shared by all levels; an entry is matched by level identity plus position, so a position is
     * held at most once per level.
     */
    private static final List<TemporaryBlock> BLOCKS = new ArrayList<>();

    public static void addBlock(ServerLevel level, BlockPos pos, int ticks) {
        for (TemporaryBlock block : BLOCKS) {
            // A position already held keeps the state it had first and only gets the new lifetime.
            if (block.level == level && block.pos.equals(pos)) {
                block.ticksLeft = ticks;
                return;
            }
        }
        // The prior state is read before the stone is placed on the next line; in the other order
        // stone would be recorded as the state to restore.
        BLOCKS.add(new TemporaryBlock(level, pos.m_7949_(), level.m_8055_(pos), ticks));
        level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each server tick takes off one tick, not two.
        if (event.phase != TickEvent.Phase.END) return;
        BLOCKS.removeIf(block -> {
            // Pre-decrement: an entry added with 3 goes to 2, then 1, then 0 and is restored at
            // the end of the third tick. A lifetime of 0 or less is restored on the first tick.
            if (--block.ticksLeft > 0) return false;
            block.level.m_7731_(block.pos, block.previous, 3);
            return true;
        });
    }

    private static class TemporaryBlock {
        private final ServerLevel level;
        private final BlockPos pos;
        private final BlockState previous;
        private int ticksLeft;

        private TemporaryBlock(ServerLevel level, BlockPos pos, BlockState previous, int ticksLeft) {
            this.level = level;
            this.pos = pos;
            this.previous = previous;
            this.ticksLeft = ticksLeft;
        }
    }
}
