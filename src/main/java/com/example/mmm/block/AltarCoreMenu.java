/*
 * Container menu for the altar core. Slot 0 is the core's single inventory slot, slots 1-27 map to
 * player inventory indices 9-35, and slots 28-36 map to hotbar indices 0-8. A one-entry
 * ContainerData carries the mana: m_38946_ copies getCurrentMana into entry 0, and getMana reads
 * it back for AltarCoreScreen. The buffer constructor rebuilds the menu from a block position read
 * from the packet.
 */
package com.example.mmm.block;

import com.example.mmm.block.entity.AltarCoreBlockEntity;
import com.example.mmm.registry.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AltarCoreMenu extends AbstractContainerMenu {
    private final AltarCoreBlockEntity blockEntity;
    /**
     * Holds one int at index 0: the mana copied from the block entity, which the screen reads
     * through getMana.
     */
    private final ContainerData data;

    public AltarCoreMenu(int id, Inventory playerInventory, AltarCoreBlockEntity blockEntity) {
        super(ModMenus.ALTAR_CORE_MENU.get(), id);
        this.blockEntity = blockEntity;
        this.data = new SimpleContainerData(1);
        this.m_38884_(data);
        // Слот алтаря 80, 30
        this.m_38897_(new Slot(blockEntity.getInventory(), 0, 80, 30) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return !stack.m_41619_();
            }
        });

        // Инвентарь игрока (3 ряда, начиная с y=84)
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player index col + row * 9 + 9 skips the nine hotbar indices. For example, row
                // 2, col 8 gives index 35 at x 152, y 120.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Хотбар игрока (y = 142)
        for (int col = 0; col < 9; ++col) {
            // Hotbar indices 0-8 become menu slots 28-36, matching the ranges used in m_7648_.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }

    }

    public AltarCoreMenu(int id, Inventory playerInventory, FriendlyByteBuf buf) {
        // The block found at the position read from buf, in the player's level, must be an
        // AltarCoreBlockEntity for this cast to hold.
        this(id, playerInventory, (AltarCoreBlockEntity) playerInventory.f_35978_.f_19853_.m_7702_(buf.m_130135_()));
    }

    public AltarCoreBlockEntity getBlockEntity() {
        return blockEntity;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The core must still stand in the player's level. Distance is measured from its position,
        // with 8.0 as the limit.
        return player.f_19853_.m_7702_(blockEntity.m_58899_()) == blockEntity
                && blockEntity.m_58899_().m_123314_(player.m_20183_(), 8.0);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        // index is a menu slot index, so 0 is the altar slot and 1-36 are player slots.
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            // The copy is taken before any move and is what the method returns. stackInSlot is the
            // stack the moves work on.
            itemstack = stackInSlot.m_41777_();
            // Перемещение между слотом и инвентарем
            if (index == 0) {
                // Слот алтаря -> инвентарь игрока
                if (!this.m_38903_(stackInSlot, 1, 37, true)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 1) {
                // Из инвентаря игрока -> слот алтаря
                if (!this.m_38903_(stackInSlot, 0, 1, false)) {
                    if (index < 28) {
                        // Из основного инвентаря в хотбар
                        if (!this.m_38903_(stackInSlot, 28, 37, false)) {
                            return ItemStack.f_41583_;
                        }
                    } else {
                        // Из хотбара в основной инвентарь
                        if (!this.m_38903_(stackInSlot, 1, 28, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                }
            }
            // After a move, the slot is set to empty if nothing is left, or told it changed
            // otherwise.
            if (stackInSlot.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return itemstack;
    }
    public int getMana() {
        return this.data.m_6413_(0);
    }
    /**
     * Mana is written into the data before the superclass method runs, so that call sees the
     * current value.
     */
    @Override
    public void m_38946_() {
        this.data.m_8050_(0, blockEntity.getCurrentMana());
        super.m_38946_();
    }


}
