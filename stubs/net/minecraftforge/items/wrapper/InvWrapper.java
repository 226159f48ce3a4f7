// Stand-in for Forge's InvWrapper (not served here): a container seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inventory;

    public InvWrapper(Container inventory) {
        this.inventory = inventory;
    }

    public int getSlots() {
        return inventory.m_6643_();
    }

    public ItemStack getStackInSlot(int slot) {
        return inventory.m_8020_(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        inventory.m_6836_(slot, stack);
    }
}
