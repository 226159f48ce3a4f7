package com.example.mmm.item;

import com.example.mmm.item.book.SpellBookMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Holds the learned spells: "Spells" is a list of spell id strings, "Selected" the index cast by a
 * wand. Using the book opens its menu, where decoded scrolls are added.
 */
public class SpellBookItem extends Item {

    public SpellBookItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack book = player.m_21120_(hand);
        if (!level.f_46443_ && player instanceof ServerPlayer sp) {
            // The client menu reads the hand back and finds the same book there.
            NetworkHooks.openScreen(sp, new SimpleMenuProvider(
                    (id, inv, p) -> new SpellBookMenu(id, inv, book),
                    Component.m_237115_("item.mmm.spell_book")
            ), buf -> buf.writeBoolean(hand == InteractionHand.MAIN_HAND));
        }
        return InteractionResultHolder.m_19092_(book, level.f_46443_);
    }
}
