// Stand-in for the game's ServerPlayerGameMode (not served here): a player's item use, use on a block and block breaking.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
        if (result.m_19095_() != stack) player.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }

    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.m_8055_(hit.m_82425_());
        // Use on the block is always tried first, whereas the game skips it when a sneaking player
        // holds an item.
        InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
        if (result.m_19077_() || stack.m_41619_()) return result;
        return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }

    public boolean m_9280_(BlockPos pos) {
        Level level = player.f_19853_;
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        state.m_60734_().m_5707_(level, pos, state, player);
        if (!level.m_7471_(pos, false)) return false;
        // Drops loot on every break, without the game's check that the player can harvest the
        // block.
        for (ItemStack drop : state.m_60734_().m_7381_(state, new LootContext.Builder((ServerLevel) level))) {
            Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop);
        }
        return true;
    }
}
