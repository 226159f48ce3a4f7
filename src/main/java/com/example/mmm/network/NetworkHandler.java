/*
 * Sets up one Forge SimpleChannel and sends packets over it. register must run before any send,
 * since CHANNEL stays null until then and every sender uses it. Both sides must report protocol
 * "1" to be accepted as compatible. Mana updates go from the server to one player's client, while
 * spell switches and other messages go from client to server.
 */
package com.example.mmm.network;

import com.example.mmm.gui.inventory.OpenMagicInventoryPacket;
import com.example.mmm.gui.mana.ManaSyncPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {

    private static final String PROTOCOL_VERSION = "1";

    public static SimpleChannel CHANNEL;

    public static void register() {
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("mmm", "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        // Each discriminator from 1 to 4 names one packet type on both sides; they are given
        // explicitly, so registering 4 before 3 does not change them.
        CHANNEL.registerMessage(
                1,
                ManaSyncPacket.class,
                ManaSyncPacket::encode,
                ManaSyncPacket::decode,
                ManaSyncPacket::handle
        );
        // StartDecodingPacket is decoded through its constructor rather than a static decode
        // method.
        CHANNEL.registerMessage(
                2,
                StartDecodingPacket.class,
                StartDecodingPacket::encode,
                StartDecodingPacket::new,
                StartDecodingPacket::handle
        );
        CHANNEL.registerMessage(
                4,
                OpenMagicInventoryPacket.class,
                OpenMagicInventoryPacket::encode,
                OpenMagicInventoryPacket::decode,
                OpenMagicInventoryPacket::handle
        );
        CHANNEL.registerMessage(
                3,
                SpellSwitchPacket.class,
                SpellSwitchPacket::encode,
                SpellSwitchPacket::decode,
                SpellSwitchPacket::handle
        );
    }

    /**
     * Callers must pass a ServerPlayer, since the cast throws ClassCastException for any other
     * Player; only the new mana total is sent.
     */
    public static void syncManaToClient(Player player, int mana) {
        CHANNEL.sendTo(
                new ManaSyncPacket(mana),
                ((ServerPlayer) player).f_8906_.f_9742_,
                NetworkDirection.PLAY_TO_CLIENT
        );
    }

    /**
     * delta is sent unchanged inside a SpellSwitchPacket from the client to the server.
     */
    public static void sendSpellSwitchPacket(int delta) {
        CHANNEL.sendToServer(new SpellSwitchPacket(delta));
    }

    // --- универсальный send-to-server ---
    public static void sendToServer(Object msg) {
        CHANNEL.sendToServer(msg);
    }
}
