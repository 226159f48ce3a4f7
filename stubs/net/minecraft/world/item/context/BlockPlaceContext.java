// Stand-in for the game's BlockPlaceContext (not served here): the position a block goes to, beside the face clicked unless that block can be replaced.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43723_(), context.m_43724_(), context.hit);
        BlockPos clicked = hit.m_82425_();
        this.pos = m_43725_().m_8055_(clicked).m_60795_() ? clicked : clicked.m_121945_(hit.m_82434_());
    }

    @Override
    public BlockPos m_8083_() {
        return pos;
    }
}
