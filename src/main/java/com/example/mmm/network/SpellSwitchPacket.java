/*
 * Carries one signed int from client to server, where the handler passes it with the sending
 * player to SpellSwitchLogic.switchSpell. encode and decode must stay symmetric, each handling
 * exactly one int.
 */
package com.example.mmm.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client to server: move the held book's selected spell by delta.
 */
public class SpellSwitchPacket {
    private final int delta;

    public SpellSwitchPacket(int delta) {
        this.delta = delta;
    }

    public static void encode(SpellSwitchPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.delta);
    }

    public static SpellSwitchPacket decode(FriendlyByteBuf buf) {
        return new SpellSwitchPacket(buf.readInt());
    }

    public static void handle(SpellSwitchPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The switch is queued to run on the main server thread rather than the network thread. A
        // null sender means no player sent the packet, and the packet is then dropped.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                SpellSwitchLogic.switchSpell(player, msg.delta);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
