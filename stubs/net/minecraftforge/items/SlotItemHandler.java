// Stand-in for Forge's SlotItemHandler (not served here): a menu slot backed by an item handler.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
        this.index = index;
    }

    @Override
    public ItemStack m_7993_() {
        return handler.getStackInSlot(index);
    }

    @Override
    public void m_5852_(ItemStack stack) {
        ((IItemHandlerModifiable) handler).setStackInSlot(index, stack);
    }

    @Override
    public void m_6654_() {
    }

    @Override
    public int m_6641_() {
        // The limit is fixed at 64, while Forge asks the handler for this slot's limit.
        return 64;
    }

    @Override
    public ItemStack m_6201_(int amount) {
        ItemStack part = m_7993_().m_41620_(amount);
        if (m_7993_().m_41619_()) m_5852_(ItemStack.f_41583_);
        return part;
    }
}
