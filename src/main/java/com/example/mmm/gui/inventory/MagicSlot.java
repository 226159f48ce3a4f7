/*
 * Slot that accepts a stack only when its item implements IMagicItem with the slot's own
 * MagicItemType. For example, an AMULET slot refuses ARTIFACT items and any item that does not
 * implement IMagicItem.
 */
package com.example.mmm.gui.inventory;

import com.example.mmm.item.IMagicItem;
import com.example.mmm.item.MagicItemType;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class MagicSlot extends Slot {
    private final MagicItemType type;

    public MagicSlot(Container container, int index, int x, int y, MagicItemType type) {
        super(container, index, x, y);
        this.type = type;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        if (stack.m_41720_() instanceof IMagicItem magicItem) {
            return magicItem.getType() == this.type;
        }
        return false;
    }
}
