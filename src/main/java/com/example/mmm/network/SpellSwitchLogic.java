/*
 * Steps the selected spell in the player's spell book forward or back with wrap-around, then sends
 * the player a gold message keyed by the new id. It edits the same Selected index and Spells list
 * that BaseWandItem reads when casting.
 */
package com.example.mmm.network;

import com.example.mmm.item.SpellBookItem;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class SpellSwitchLogic {

    public static void switchSpell(ServerPlayer player, int delta) {
        ItemStack book = findBook(player);
        if (book.m_41619_() || !book.m_41782_()) return;

        CompoundTag tag = book.m_41783_();
        ListTag spells = tag.m_128437_("Spells", 8);

        if (spells.isEmpty()) return;

        int selected = tag.m_128451_("Selected");

        // Adding size keeps the sum non-negative for steps down to -size; e.g. 3 spells, Selected
        // 0, delta -1 gives (0 - 1 + 3) % 3 = 2, the last spell.
        selected = (selected + delta + spells.size()) % spells.size();

        tag.m_128405_("Selected", selected);

        ResourceLocation id = new ResourceLocation(spells.m_128778_(selected));

        player.m_5661_(
                Component.m_237115_("spell." + id)
                        .m_130940_(ChatFormatting.GOLD),
                true
        );
    }

    /**
     * Same lookup order as BaseWandItem.findSpellBook, so both act on the same book when two are
     * held.
     */
    private static ItemStack findBook(ServerPlayer player) {
        if (player.m_21205_().m_41720_() instanceof SpellBookItem)
            return player.m_21205_();
        if (player.m_21206_().m_41720_() instanceof SpellBookItem)
            return player.m_21206_();
        return ItemStack.f_41583_;
    }
}
