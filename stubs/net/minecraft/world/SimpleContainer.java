// Stand-in for the game's SimpleContainer (not served here): a fixed number of stacks, saved as a list.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return items.size();
    }

    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    public ItemStack m_7407_(int slot, int amount) {
        ItemStack part = m_8020_(slot).m_41620_(amount);
        if (!part.m_41619_()) m_6596_();
        return part;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        items.set(slot, ItemStack.f_41583_);
        return stack;
    }

    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        m_6596_();
    }

    /**
     * Empty here, whereas the game's SimpleContainer tells its listeners.
     */
    public void m_6596_() {
    }

    public boolean m_6542_(Player player) {
        return true;
    }

    public void m_6211_() {
        for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.f_41583_);
        m_6596_();
    }

    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) list.add(stack.m_41739_(new CompoundTag()));
        }
        return list;
    }

    public void m_7797_(ListTag list) {
        m_6211_();
        // Puts the i-th saved stack in slot i, where the game adds each non-empty stack with
        // addItem, merging into stacks already placed.
        for (int i = 0; i < list.size() && i < items.size(); i++) items.set(i, ItemStack.m_41712_(list.m_128728_(i)));
    }
}
