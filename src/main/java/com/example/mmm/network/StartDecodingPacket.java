/*
 * Sends a block position from client to server. There the handler looks up the block entity at
 * that position in the sender's level and starts decoding only if it is a decoding table. The
 * buffer constructor acts as the decoder and must read exactly what encode writes.
 */
package com.example.mmm.network;

import com.example.mmm.block.entity.DecodingTableBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client to server: start decoding at the table at this position.
 */
public class StartDecodingPacket {
    private final BlockPos pos;

    public StartDecodingPacket(BlockPos pos) {
        this.pos = pos;
    }

    public StartDecodingPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    public static void encode(StartDecodingPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
    }

    public static void handle(StartDecodingPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A position holding any other block entity, or none, is ignored and no reply is sent.
            if (player != null && player.f_19853_.m_7702_(msg.pos) instanceof DecodingTableBlockEntity table) {
                table.startDecoding();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
