/*
 * Carries one int mana value to the client. handle applies it to the local player's capability
 * through setMana, so it is clamped like any other write.
 */
package com.example.mmm.gui.mana;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the player's mana after it changed.
 */
public class ManaSyncPacket {
    private final int mana;

    public ManaSyncPacket(int mana) {
        this.mana = mana;
    }

    public static void encode(ManaSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.mana);
    }

    public static ManaSyncPacket decode(FriendlyByteBuf buf) {
        return new ManaSyncPacket(buf.readInt());
    }

    public static void handle(ManaSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Queued onto the game thread. With no local player yet, the value is dropped.
        ctx.get().enqueueWork(() -> {
            Player player = Minecraft.m_91087_().f_91074_;
            if (player != null) {
                player.getCapability(ManaCapability.MANA).ifPresent(m -> m.setMana(msg.mana));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
