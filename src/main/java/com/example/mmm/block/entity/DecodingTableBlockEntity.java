/*
 * Server-side state of a decoding table: a one-slot container, a progress counter and a decoding
 * flag, all saved to and loaded from NBT. startDecoding only sets the flag. tick() then advances
 * progress while the flag is set. Both re-check holdsUndecodedScroll, so only a scroll with a
 * SpellId and no decoded mark is worked on. The menu gets the container and a live data view
 * directly.
 */
package com.example.mmm.block.entity;

import com.example.mmm.block.DecodingTableMenu;
import com.example.mmm.registry.ModBlockEntities;
import com.example.mmm.spell.SpellScrollItem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds one scroll. Once decoding is started on an undecoded scroll, progress rises by one each
 * server tick; at DECODE_TIME the scroll is marked decoded. Data slot 0 is the progress, 1 the
 * decoding time.
 */
public class DecodingTableBlockEntity extends BlockEntity implements MenuProvider {
    public static final int DECODE_TIME = 200;
    private int progress = 0;
    private boolean decoding = false;

    /**
     * Forwarding the container's change callback to the block entity means item moves through the
     * menu also mark the table for saving.
     */
    private final SimpleContainer inventory = new SimpleContainer(1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            DecodingTableBlockEntity.this.m_6596_();
        }
    };

    /**
     * A live view, not a copy. Index 0 reads the current progress and any other index reads
     * DECODE_TIME. Writes to index 1 are ignored because the time is a constant.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return index == 0 ? progress : DECODE_TIME;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) progress = value;
        }

        @Override
        public int m_6499_() {
            // Two values, matching the SimpleContainerData(2) that the client-side menu creates.
            return 2;
        }
    };

    public DecodingTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DECODING_TABLE.get(), pos, state);
    }

    private boolean holdsUndecodedScroll() {
        ItemStack stack = inventory.m_8020_(0);
        // A scroll without a SpellId tag never counts, so a scroll with no spell can't be started
        // or continued.
        return stack.m_41720_() instanceof SpellScrollItem && !SpellScrollItem.isDecode(stack)
                && stack.m_41784_().m_128441_("SpellId");
    }

    public void startDecoding() {
        // Does nothing for an empty slot, a non-scroll or a decoded scroll. Calling it while
        // already decoding keeps the current progress.
        if (holdsUndecodedScroll()) {
            decoding = true;
            m_6596_();
        }
    }

    public void tick() {
        // Returns on the client, before a level is set, and while idle, so progress only moves on
        // the server during work.
        if (f_58857_ == null || f_58857_.f_46443_ || !decoding) return;
        // Taking the scroll out stops the work and resets the progress.
        if (!holdsUndecodedScroll()) {
            decoding = false;
            progress = 0;
        } else if (++progress >= DECODE_TIME) {
            SpellScrollItem.setDecode(inventory.m_8020_(0), true);
            decoding = false;
            progress = 0;
        }
        m_6596_();
    }

    public boolean isDecoding() {
        return decoding;
    }

    public Container getInventory() {
        return inventory;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("Inventory", inventory.m_7927_());
        // Progress and the flag are saved, so unfinished work resumes where it stopped after a
        // reload.
        tag.m_128405_("Progress", progress);
        tag.m_128379_("Decoding", decoding);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.m_7797_(tag.m_128437_("Inventory", 10));
        progress = tag.m_128451_("Progress");
        decoding = tag.m_128471_("Decoding");
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.mmm.decoding_table");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        return new DecodingTableMenu(id, playerInventory, this, data);
    }
}
