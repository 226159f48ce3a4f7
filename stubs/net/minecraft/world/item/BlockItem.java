// Stand-in for the game's BlockItem (not served here): places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Places the block's state at the context position and takes one item, where the game spares
 * creative players that loss.
 */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        Level level = place.m_43725_();
        if (!level.m_8055_(place.m_8083_()).m_60629_(place)) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(place);
        if (state == null || !level.m_7731_(place.m_8083_(), state, 11)) return InteractionResult.FAIL;
        block.m_6402_(level, place.m_8083_(), state, place.m_43723_(), place.m_43722_());
        place.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
