/*
 * Keeps one displayed item stack for a pedestal and keeps clients in step with it. setItem marks
 * the entity as changed and, on the server, asks the level to resend the block. The update tag
 * sent to clients is built by the same m_183515_ used for saving, and clients apply an incoming
 * data packet through handleUpdateTag. Saving and loading use the "DisplayedItem" key.
 */
package com.example.mmm.block.entity;

import com.example.mmm.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StoneBrickPedistalBlockEntity extends BlockEntity {
    /**
     * Starts as f_41583_, which hasItem reports as holding no item.
     */
    private ItemStack displayedItem = ItemStack.f_41583_;

    public StoneBrickPedistalBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STONE_BRICK_PEDESTAL.get(), pos, state);
    }

    public ItemStack getItem() {
        return displayedItem;
    }

    public void setItem(ItemStack stack) {
        // The passed stack object itself is stored, so later changes a caller makes to that stack
        // also change what is displayed.
        this.displayedItem = stack;
        this.m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            // Old and new states are identical, so this call only asks the level to push the block
            // to clients, with flag 3.
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public boolean hasItem() {
        return !displayedItem.m_41619_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("DisplayedItem", displayedItem.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("DisplayedItem")) {
            // A missing key resets the display to f_41583_, so loading never keeps a stale stack.
            displayedItem = ItemStack.m_41712_(tag.m_128469_("DisplayedItem"));
        } else {
            displayedItem = ItemStack.f_41583_;
        }
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // Reuses m_183515_, so clients receive the same "DisplayedItem" entry that is saved.
        this.m_183515_(tag);
        return tag;
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        // Applies the tag carried by the packet through handleUpdateTag.
        this.handleUpdateTag(packet.m_131708_());
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // Delegates to getUpdatePacket, which builds the packet from this entity.
        return getUpdatePacket();
    }
}
