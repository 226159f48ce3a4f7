/*
 * Menu for the altar block entity: one altar slot, then 27 player inventory slots and 9 hotbar
 * slots. That order fixes the menu indices: 0 is the altar, 1 to 27 the inventory and 28 to 36 the
 * hotbar, and m_7648_ relies on these ranges. The client builds the menu from a buffer holding the
 * block position and the server from the block entity itself; both paths end in the second
 * constructor. One data value carries the mana: m_38946_ copies the block entity's current mana
 * into it, and the screen reads it through getMana.
 */
package com.example.mmm.block;

import com.example.mmm.block.entity.AltarBlockEntity;
import com.example.mmm.registry.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class AltarMenu extends AbstractContainerMenu {
    private final AltarBlockEntity blockEntity;
    private final ContainerData data;

    // Клиентский конструктор
    public AltarMenu(int id, Inventory playerInventory, FriendlyByteBuf data) {
        // The buffer must start with the altar's position. Whatever block entity the player's
        // level holds there is cast to AltarBlockEntity, so any other type there throws.
        this(id, playerInventory, (AltarBlockEntity) playerInventory.f_35978_.f_19853_.m_7702_(data.m_130135_()));
    }

    public AltarMenu(int id, Inventory playerInventory, AltarBlockEntity blockEntity) {
        super(ModMenus.ALTAR_MENU.get(), id);
        this.blockEntity = blockEntity;

        // Holds a single int at index 0, the mana value written in m_38946_. It is registered with
        // the menu before any slot is added.
        this.data = new SimpleContainerData(1);
        this.m_38884_(this.data);

        // Added first, so it gets menu index 0. It wraps slot 0 of the altar inventory and accepts
        // only stacks for which m_41619_ is false.
        this.m_38897_(new SlotItemHandler(new InvWrapper(blockEntity.getInventory()), 0, 80, 30) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return !stack.m_41619_();
            }
        });

        // Инвентарь игрока
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 9; j++)
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));

        // Хотбар
        for (int i = 0; i < 9; i++)
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
    }

    public AltarBlockEntity getBlockEntity() {
        return blockEntity;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays open while this block entity still stands in the player's level, within 8
        // blocks of the player.
        return player.f_19853_.m_7702_(blockEntity.m_58899_()) == blockEntity
                && blockEntity.m_58899_().m_123314_(player.m_20183_(), 8.0);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            itemstack = stackInSlot.m_41777_();

            // Index 0 is offered to the range 1 to 37, the whole player part, with the last
            // argument true. Other indices are first offered to the altar range 0 to 1. If that
            // fails, inventory rows (1 to 27) go to the hotbar range 28 to 37, and hotbar slots go
            // to 1 to 28.
            if (index == 0) {
                if (!this.m_38903_(stackInSlot, 1, 37, true)) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 1) {
                if (!this.m_38903_(stackInSlot, 0, 1, false)) {
                    if (index < 28) {
                        if (!this.m_38903_(stackInSlot, 28, 37, false)) {
                            return ItemStack.f_41583_;
                        }
                    } else {
                        if (!this.m_38903_(stackInSlot, 1, 28, false)) {
                            return ItemStack.f_41583_;
                        }
                    }
                }
            }

            // itemstack was copied before the move, so the caller gets the slot's old contents.
            // The slot is then set to f_41583_, or m_6654_ is called on it.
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

    @Override
    public void m_38946_() {
        // Copies the block entity's mana into index 0 before super runs, so getMana reads the
        // value from the latest call.
        this.data.m_8050_(0, this.blockEntity.getCurrentMana());
        super.m_38946_();
    }
}
