/*
 * Drink that starts a 32-tick drinking use. Finishing that use refills mana on the server, sends
 * the new value to that player's client, uses one item and gives back the crafting remainder.
 */
package com.example.mmm.item.potion;

import com.example.mmm.gui.mana.ManaCapability;
import com.example.mmm.network.NetworkHandler;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A drink that fills the drinker's mana to the maximum and leaves the craft remainder, a glass
 * bottle.
 */
public class SoulSaturation extends Item {

    public SoulSaturation(Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Starting the use is what later leads to the finish-use method below once the 32 ticks
        // pass.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // A non-player finishing the drink gets the stack back unchanged: no mana and no item
        // used.
        if (!(entity instanceof Player player)) return stack;
        if (!level.f_46443_) {
            player.getCapability(ManaCapability.MANA).ifPresent(m -> {
                m.setMana(m.getMaxMana());
                // The refilled value is sent so the client's copy of the pool shows it too.
                NetworkHandler.syncManaToClient(player, m.getMana());
            });
        }
        // The shrink runs on both sides so the client's hand matches. Example: with 3 items, 2
        // remain in hand and the bottle goes into the inventory. With 1, the stack empties and the
        // bottle takes its place in the hand.
        stack.m_41774_(1);
        ItemStack bottle = new ItemStack(m_41469_());
        if (stack.m_41619_()) return bottle;
        player.m_150109_().m_150079_(bottle);
        return stack;
    }
}
