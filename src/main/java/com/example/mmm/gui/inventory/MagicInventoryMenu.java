package com.example.mmm.gui.inventory;

import com.example.mmm.item.MagicItemType;
import com.example.mmm.registry.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class MagicInventoryMenu extends AbstractContainerMenu {

    private final Container magicInv;
    // This stack handles saving data
    private final ItemStack boundStack;

    // Server-side creation (when the player opens the inventory)
    public MagicInventoryMenu(int windowId, Inventory playerInv, ItemStack boundStack) {
        super(ModMenus.MAGIC_MENU.get(), windowId);

        this.boundStack = boundStack;
        // Use our custom container adapter
        this.magicInv = new ItemStackContainer(boundStack, 20); // 20 slots

        // --- Magic Slot Initialization ---

        // Artifact Slots (3 pieces) - y=17
        for (int i = 0; i < 3; ++i) {
            // Artifacts use container slots 0-2 at x 62, 80 and 98.
            this.m_38897_(new MagicSlot(magicInv, i, 62 + i * 18, 17, MagicItemType.ARTIFACT));
        }

        // Two Amulet Slots - y=40
        for (int i = 0; i < 2; ++i) {
            // Amulets use container slots 3-4 at x 80 and 98.
            this.m_38897_(new MagicSlot(magicInv, 3 + i, 80 + i * 18, 40, MagicItemType.AMULET));
        }

        // 9 Backpack Slots - y=70
        for (int i = 0; i < 9; ++i) {
            // Backpack slots use container slots 5-13, spaced 18 apart from x 8 to 152.
            this.m_38897_(new MagicSlot(magicInv, 5 + i, 8 + i * 18, 70, MagicItemType.BACKPACK));
        }

        // --- Player Inventory Initialization ---
        this.addPlayerInventory(playerInv);
    }

    // Client-side creation (via packet from server to client)
    public MagicInventoryMenu(int windowId, Inventory playerInv, FriendlyByteBuf data) {
        // Reads one item, which must match the single item the opener writes.
        this(windowId, playerInv, data.m_130267_()); // Read the sent item from the packet
    }

    private void addPlayerInventory(Inventory playerInv) {
        // Menu slots 14-40 map to player slots 9-35, in three rows at y 100, 118 and 136.
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.m_38897_(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 100 + row * 18));
        // Menu slots 41-49 map to hotbar slots 0-8 at y 158.
        for (int col = 0; col < 9; ++col)
            this.m_38897_(new Slot(playerInv, col, 8 + col * 18, 158));
    }

    @Override
    public boolean m_6875_(Player playerIn) {
        // You can add a check that the player did not move away from the item,
        // but so far it is enough to return true
        return true;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6877_(Player playerIn) {
        // Saving runs after the base close handling.
        super.m_6877_(playerIn);
        // IMPORTANT: Save items to NBT backpack before closing
        if (magicInv instanceof ItemStackContainer) {
            ((ItemStackContainer) magicInv).saveToStack();
        }
    }
}
