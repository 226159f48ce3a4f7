/*
 * Container menu joining one decoding table's scroll slot to the player's inventory and showing
 * the table's progress to the screen. On the server it is built with the block entity's live
 * container and data view. On the client it is built from the position in the open packet with a
 * fresh two-value holder, whose values arrive through the menu's data sync. m_6875_ keeps it open
 * only while the same table is still there and the player is near.
 */
package com.example.mmm.block;

import com.example.mmm.block.entity.DecodingTableBlockEntity;
import com.example.mmm.registry.ModMenus;
import com.example.mmm.spell.SpellScrollItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot 0 is the scroll, slots 1–27 the player's main inventory and 28–36 the hotbar. Data slot 0
 * carries the decoding progress, 1 the decoding time.
 */
public class DecodingTableMenu extends AbstractContainerMenu {
    private final DecodingTableBlockEntity blockEntity;
    private final ContainerData data;

    /**
     * Precondition: a DecodingTableBlockEntity stands at the sent position on the client, since
     * the cast and the slot setup rely on it.
     */
    public DecodingTableMenu(int id, Inventory playerInventory, FriendlyByteBuf buf) {
        // The position was written by DecodingTable through openScreen.
        this(id, playerInventory, (DecodingTableBlockEntity) playerInventory.f_35978_.f_19853_.m_7702_(buf.m_130135_()), new SimpleContainerData(2));
    }

    public DecodingTableMenu(int id, Inventory playerInventory, DecodingTableBlockEntity blockEntity, ContainerData data) {
        super(ModMenus.DECODING_TABLE_MENU.get(), id);
        this.blockEntity = blockEntity;
        this.data = data;
        // Registering the data makes the client's holder follow the server table's two values,
        // which getProgress and getDecodeTime read.
        this.m_38884_(data);
        // The scroll slot refuses anything that isn't a SpellScrollItem, both for clicks and for
        // shift-click moves.
        this.m_38897_(new Slot(blockEntity.getInventory(), 0, 56, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() instanceof SpellScrollItem;
            }
        });
        // Player inventory indexes 9–35 become menu slots 1–27. For example row 1, col 2 is
        // inventory index 20, drawn at (44, 102).
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        // Hotbar indexes 0–8 become menu slots 28–36, all on the row at y 142.
        for (int col = 0; col < 9; ++col)
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
    }

    public DecodingTableBlockEntity getBlockEntity() {
        return blockEntity;
    }

    public int getProgress() {
        return data.m_6413_(0);
    }

    public int getDecodeTime() {
        return data.m_6413_(1);
    }

    @Override
    public boolean m_6875_(Player player) {
        // Closes once the block entity at the table's position is no longer this one, or the
        // player's block position is not within 8.0 of it.
        return player.f_19853_.m_7702_(blockEntity.m_58899_()) == blockEntity
                && blockEntity.m_58899_().m_123314_(player.m_20183_(), 8.0);
    }

    /**
     * As in AltarMenu: the scroll goes to the player's slots, hotbar first; a player stack tries
     * the scroll slot, then the other player section.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        // Range ends are exclusive. Shift-clicking slot 0 fills 36 down to 1 because of the
        // reverse flag. Shift-clicking slot 30 tries slot 0, then 1–27.
        boolean done = index == 0 ? this.m_38903_(stack, 1, 37, true)
                : this.m_38903_(stack, 0, 1, false)
                || (index < 28 ? this.m_38903_(stack, 28, 37, false) : this.m_38903_(stack, 1, 28, false));
        if (!done) return ItemStack.f_41583_;
        // An emptied source slot is set to the empty stack; otherwise it is only marked changed.
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return moved;
    }
}
