/*
 * Menu bound to a book ItemStack held by the player. The server receives that stack directly, and
 * the client looks it up again from a hand flag. The scroll slot sits on a fresh one-item
 * container for each menu. Its set override turns an accepted scroll into a spell id appended to
 * the book's "Spells" list instead of storing the scroll. The menu stays open only while that
 * exact stack is in one of the player's hands.
 */
package com.example.mmm.item.book;

import com.example.mmm.registry.ModMenus;
import com.example.mmm.spell.SpellScrollItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot 0 takes a decoded scroll and writes its spell into the book, using the scroll up. Slots
 * 1–27 are the player's main inventory and 28–36 the hotbar.
 */
public class SpellBookMenu extends AbstractContainerMenu {
    private final ItemStack book;

    public SpellBookMenu(int id, Inventory playerInventory, FriendlyByteBuf buf) {
        // The boolean is the one SpellBookItem writes: true selects the main hand, false the off
        // hand.
        this(id, playerInventory, playerInventory.f_35978_.m_21120_(buf.readBoolean() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND));
    }

    public SpellBookMenu(int id, Inventory playerInventory, ItemStack book) {
        super(ModMenus.SPELL_BOOK_MENU.get(), id);
        this.book = book;
        this.m_38897_(new Slot(new SimpleContainer(1), 0, 80, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Only decoded scrolls pass, for clicks and for shift-clicks alike.
                return stack.m_41720_() instanceof SpellScrollItem && SpellScrollItem.isDecode(stack);
            }

            @Override
            public void m_5852_(ItemStack stack) {
                // A passing stack is learned and never stored. Anything else, including the empty
                // stack used to clear the slot, is stored as usual.
                if (m_5857_(stack)) {
                    learn(SpellScrollItem.getSpell(stack).toString());
                } else {
                    super.m_5852_(stack);
                }
            }
        });
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; ++col)
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
    }

    private void learn(String spellId) {
        CompoundTag tag = book.m_41784_();
        ListTag spells = tag.m_128437_("Spells", 8);
        // No check for an id already in the list, so each scroll adds an entry, even a repeat. The
        // list is put back under the same key so a newly made list is saved too.
        spells.add(StringTag.m_129297_(spellId));
        tag.m_128365_("Spells", spells);
    }

    public ItemStack getBook() {
        return book;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Identity comparison: moving the book out of both hands, or replacing it with a copy,
        // closes the menu.
        return player.m_21205_() == book || player.m_21206_() == book;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        // Shift-click from the scroll slot does nothing. From a player slot it only tries slot 0,
        // and a stack that isn't a decoded scroll returns empty.
        if (index == 0 || !slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        if (!this.m_38903_(stack, 0, 1, false)) return ItemStack.f_41583_;
        slot.m_6654_();
        return moved;
    }
}
