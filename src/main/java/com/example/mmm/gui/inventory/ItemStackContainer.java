/*
 * Exposes an ItemStackHandler as a vanilla Container so menus can place slots over it. When built,
 * the handler's contents are loaded from the "BackpackItems" tag of the given stack. Changes live
 * only in the handler until saveToStack writes them back, since m_6596_ does nothing. A caller
 * that skips saveToStack leaves the stack's tag as it was.
 */
package com.example.mmm.gui.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class ItemStackContainer implements Container {

    private final ItemStackHandler handler;
    /**
     * The stack is held by reference, so saveToStack writes into this same stack object.
     */
    private final ItemStack stack;

    public ItemStackContainer(ItemStack stack, int size) {
        this.stack = stack;
        this.handler = new ItemStackHandler(size);

        // With no tag, or no BackpackItems entry, the handler keeps its size empty slots.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("BackpackItems")) {
            CompoundTag tag = stack.m_41783_().m_128469_("BackpackItems");
            handler.deserializeNBT(tag);
        }
    }

    // Call this to save data before closing the menu
    public void saveToStack() {
        CompoundTag tag = stack.m_41784_();
        tag.m_128365_("BackpackItems", handler.serializeNBT());
    }

    public ItemStackHandler getHandler() {
        return handler;
    }

    // --- Standard Container Methods ---

    @Override
    public int m_6643_() {
        return handler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // Returns false at the first non-empty slot; a handler with zero slots counts as empty.
        for (int i = 0; i < handler.getSlots(); i++) {
            if (!handler.getStackInSlot(i).m_41619_()) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return handler.getStackInSlot(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Works on a copy: m_41620_(amount) produces the result, and the copy that is left over is
        // stored back through setStackInSlot.
        ItemStack stack = handler.getStackInSlot(slot).m_41777_();
        ItemStack result = stack.m_41620_(amount);
        handler.setStackInSlot(slot, stack);
        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Returns the slot's own stack object and leaves f_41583_ in the slot.
        ItemStack s = handler.getStackInSlot(slot);
        handler.setStackInSlot(slot, ItemStack.f_41583_);
        return s;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        handler.setStackInSlot(slot, stack);
    }

    @Override
    public void m_6596_() {
        // Contents are written back explicitly through saveToStack()
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < handler.getSlots(); i++) {
            handler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }
}
