/*
 * Holds one item slot and a mana counter capped at 10000, and on each server tick drains a "Mana"
 * integer from the slot item's tag into that counter. Slot changes and every mana change mark the
 * entity as changed. Both the slot and the counter are written to and read from the entity's tag,
 * and the entity serves as its own menu provider, handing itself to AltarMenu.
 */
package com.example.mmm.block.entity;

import com.example.mmm.block.AltarMenu;
import com.example.mmm.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AltarBlockEntity extends BlockEntity implements MenuProvider {

    private static final int MAX_MANA = 10000;
    private int currentMana = 0;

    /**
     * Change notices from the one-slot container are forwarded to the block entity's own m_6596_,
     * so edits made through the menu also mark the entity as changed.
     */
    private final SimpleContainer inventory = new SimpleContainer(1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            AltarBlockEntity.this.m_6596_();
        }
    };

    public AltarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ALTAR.get(), pos, state);
    }

    public void tick() {
        // Nothing happens without a level or when f_46443_ is set, so absorption runs only on the
        // server.
        if (f_58857_ == null || f_58857_.f_46443_) return;

        ItemStack stack = inventory.m_8020_(0);
        if (!stack.m_41619_() && stack.m_41782_() && stack.m_41783_().m_128441_("Mana")) {
            int itemMana = stack.m_41783_().m_128451_("Mana");
            if (itemMana > 0 && currentMana < MAX_MANA) {
                // Example: the counter is at 9500 and the item holds 800, so absorb = min(800,
                // 500) = 500. The counter reaches 10000 and 300 stays in the item's tag.
                int absorb = Math.min(itemMana, MAX_MANA - currentMana);
                currentMana += absorb;
                stack.m_41783_().m_128405_("Mana", itemMana - absorb);
                m_6596_();
            }
        }
    }

    public void addMana(int amount) {
        // Only the upper end is clamped; for example 9800 + 500 gives 10000.
        currentMana = Math.min(currentMana + amount, MAX_MANA);
        m_6596_();
    }

    public void removeMana(int amount) {
        // Clamped at the bottom: removing 300 from 200 gives 0.
        currentMana = Math.max(currentMana - amount, 0);
        m_6596_();
    }

    public int getCurrentMana() {
        return currentMana;
    }

    public int getMaxMana() {
        return MAX_MANA;
    }

    public float getManaPercent() {
        // Casting before dividing keeps the fraction, so 2500 gives 0.25; integer division would
        // give 0.
        return (float) currentMana / MAX_MANA;
    }

    public Container getInventory() {
        return inventory;
    }

    public void dropContents() {
        if (f_58857_ == null) return;
        // Each non-empty stack is spawned as an item entity centred on the block's X and Z and one
        // block above its Y.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                ItemEntity entity = new ItemEntity(f_58857_,
                        f_58858_.m_123341_() + 0.5,
                        f_58858_.m_123342_() + 1,
                        f_58858_.m_123343_() + 0.5,
                        stack);
                f_58857_.m_7967_(entity);
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("Inventory", inventory.m_7927_());
        tag.m_128405_("Mana", currentMana);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Restores the slot from the list saved under "Inventory" and the counter from "Mana",
        // mirroring m_183515_.
        inventory.m_7797_(tag.m_128437_("Inventory", 10));
        currentMana = tag.m_128451_("Mana");
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Алтарь");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        // The menu receives this entity, so it works directly on this slot and counter.
        return new AltarMenu(id, playerInventory, this);
    }
}
