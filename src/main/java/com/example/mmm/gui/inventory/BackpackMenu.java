/*
 * Menu over an ItemStackContainer of 27 slots built from the given backpack stack. The backpack's
 * slots come before the player's, so index arithmetic splits on SIZE. m_6875_ never closes the
 * menu itself. Shift-click moves stacks across the SIZE boundary, and saveToStack runs after super
 * when the menu is removed.
 */
package com.example.mmm.gui.inventory;

import com.example.mmm.registry.ModMenus;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0–26 are the backpack, in three rows from y 18; slots 27–53 the player's main inventory
 * from y 102 and 54–62 the hotbar at y 160, on BackpackScreen's 176×184 panel. The items are
 * written to the backpack stack when the menu closes.
 */
public class BackpackMenu extends AbstractContainerMenu {
    private static final int SIZE = 27;
    private final ItemStackContainer backpack;

    public BackpackMenu(int windowId, Inventory playerInv, ItemStack boundStack) {
        super(ModMenus.BACKPACK_MENU.get(), windowId);
        this.backpack = new ItemStackContainer(boundStack, SIZE);
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.m_38897_(new Slot(backpack, col + row * 9, 8 + col * 18, 18 + row * 18));
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.m_38897_(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 102 + row * 18));
        for (int col = 0; col < 9; ++col)
            this.m_38897_(new Slot(playerInv, col, 8 + col * 18, 160));
    }

    @Override
    public boolean m_6875_(Player player) {
        // No distance or holding check, so the menu stays valid for as long as the client keeps it
        // open.
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        // Backpack stacks go into 27 to the end, filling from the last hotbar slot backwards.
        // Player stacks go into backpack slots 0–26 from the front. For example, shift-clicking
        // slot 5 tries 62 down to 27.
        boolean done = index < SIZE ? this.m_38903_(stack, SIZE, this.f_38839_.size(), true) : this.m_38903_(stack, 0, SIZE, false);
        if (!done) return ItemStack.f_41583_;
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return moved;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        backpack.saveToStack();
    }
}
