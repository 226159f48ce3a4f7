// Stand-in for the game's Inventory (not served here): 36 item slots, 4 armor slots and the off hand, as one container.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Maps slots 0–35 to the main list, 36–39 to armor and 40 to the off hand.
 */
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack there = f_35974_.get(i);
                if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(there, stack)) {
                    int take = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
                    there.m_41769_(Math.max(0, take));
                    stack.m_41774_(Math.max(0, take));
                } else if (pass == 1 && there.m_41619_()) {
                    // Puts the whole rest into one empty main slot, past its stack limit, and
                    // never tries the off hand; the game caps each slot and checks the held and
                    // off-hand slots first.
                    f_35974_.set(i, stack.m_41620_(stack.m_41613_()));
                }
            }
        }
        return stack.m_41619_();
    }

    public void m_150079_(ItemStack stack) {
        if (!m_36054_(stack)) f_35978_.m_36176_(stack, false);
    }

    public int m_6643_() {
        return 41;
    }

    public boolean m_7983_() {
        return compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::m_41619_));
    }

    private NonNullList<ItemStack> compartment(int slot) {
        return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
    }

    private int offset(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    public ItemStack m_8020_(int slot) {
        return compartment(slot).get(offset(slot));
    }

    public ItemStack m_7407_(int slot, int amount) {
        return m_8020_(slot).m_41620_(amount);
    }

    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    public void m_6836_(int slot, ItemStack stack) {
        compartment(slot).set(offset(slot), stack);
    }

    public void m_6596_() {
    }

    public boolean m_6542_(Player player) {
        return true;
    }

    public void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) m_6836_(i, ItemStack.f_41583_);
    }
}
