// Stand-in for the game's PoiType (not served here): the block states that make a point of interest.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
    public boolean m_148692_(BlockState state) {
        return matchingStates.contains(state);
    }
}
