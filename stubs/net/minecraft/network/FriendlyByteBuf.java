// Stand-in for the game's FriendlyByteBuf (not served here): the values written, in order, for one reader.
package net.minecraft.network;

import java.util.LinkedList;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Values are queued as objects, and item stacks as copies, instead of being encoded as bytes.
 * Reading past the end throws IllegalStateException here, where Netty throws
 * IndexOutOfBoundsException.
 */
public class FriendlyByteBuf {
    private final LinkedList<Object> values = new LinkedList<>();

    private FriendlyByteBuf write(Object value) {
        values.addLast(value);
        return this;
    }

    private <T> T read(Class<T> type) {
        if (values.isEmpty()) throw new IllegalStateException("Nothing left to read a " + type.getSimpleName() + " from");
        Object value = values.removeFirst();
        if (value != null && !type.isInstance(value)) {
            throw new IllegalStateException("Expected a " + type.getSimpleName() + " but found " + value);
        }
        return type.cast(value);
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return write(pos);
    }

    public BlockPos m_130135_() {
        return read(BlockPos.class);
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        return write(stack.m_41777_());
    }

    public ItemStack m_130267_() {
        return read(ItemStack.class).m_41777_();
    }

    public FriendlyByteBuf writeInt(int value) {
        return write(value);
    }

    public int readInt() {
        return read(Integer.class);
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return write(value);
    }

    public boolean readBoolean() {
        return read(Boolean.class);
    }
}
