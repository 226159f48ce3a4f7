// Stand-in for the game's AbstractContainerMenu (not served here): slots, data slots, clicks, moveItemStackTo and the sync to the client's menu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds slots and int data, handles clicks and quick moves, and copies data into a linked client
 * menu.
 */
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;
    private AbstractContainerMenu clientMenu;

    protected AbstractContainerMenu(MenuType<?> menuType, int id) {
        this.menuType = menuType;
        this.f_38840_ = id;
    }

    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public void m_7511_(int id, int value) {
        for (ContainerData data : dataSlots) {
            if (id < data.m_6499_()) {
                data.m_8050_(id, value);
                return;
            }
            id -= data.m_6499_();
        }
    }

    public void linkClientMenu(AbstractContainerMenu clientMenu) {
        this.clientMenu = clientMenu;
    }

    public AbstractContainerMenu getClientMenu() {
        return clientMenu;
    }

    public void m_38946_() {
        if (clientMenu == null) return;
        int id = 0;
        for (ContainerData data : dataSlots) {
            // Copies every data value straight into the linked menu object and sends no slot
            // contents, unlike the game, which syncs changed values over the network.
            for (int i = 0; i < data.m_6499_(); i++) clientMenu.m_7511_(id++, data.m_6413_(i));
        }
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack stack) {
        carried = stack;
    }

    /**
     * Ignores button, so a pickup always takes the whole stack, where the game's right click takes
     * half.
     */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        Slot slot = m_38853_(slotId);
        if (type == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_150942_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
            return;
        }
        ItemStack inSlot = slot.m_7993_();
        if (carried.m_41619_()) {
            if (!inSlot.m_41619_() && slot.m_8010_(player)) carried = slot.m_6201_(inSlot.m_41613_());
        } else if (slot.m_5857_(carried)) {
            if (inSlot.m_41619_()) {
                slot.m_5852_(carried.m_41620_(slot.m_5866_(carried)));
            } else if (ItemStack.m_150942_(inSlot, carried)) {
                int room = slot.m_5866_(carried) - inSlot.m_41613_();
                inSlot.m_41769_(carried.m_41620_(Math.max(0, room)).m_41613_());
                slot.m_6654_();
            } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                slot.m_5852_(carried);
                carried = inSlot;
            }
        }
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.m_7993_();
                if (pass == 0 && ItemStack.m_150942_(there, stack) && !there.m_41619_()) {
                    int room = slot.m_5866_(stack) - there.m_41613_();
                    if (room > 0) {
                        int take = Math.min(room, stack.m_41613_());
                        there.m_41769_(take);
                        stack.m_41774_(take);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
                    // Keeps going to further empty slots, where the game stops after filling one.
                    slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            player.m_150109_().m_150079_(carried);
            carried = ItemStack.f_41583_;
        }
    }
}
