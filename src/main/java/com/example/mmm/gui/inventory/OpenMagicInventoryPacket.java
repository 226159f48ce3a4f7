package com.example.mmm.gui.inventory;

import com.example.mmm.item.backpack.BackpackLeather;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

public class OpenMagicInventoryPacket {

    /**
     * The packet has no payload, so encode and decode must both stay empty.
     */
    public static void encode(OpenMagicInventoryPacket msg, FriendlyByteBuf buf) {}

    public static OpenMagicInventoryPacket decode(FriendlyByteBuf buf) {
        return new OpenMagicInventoryPacket();
    }

    public static void handle(OpenMagicInventoryPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work runs later on the queued thread, not on the network thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Nothing happens if no sending player is attached.
            if (player != null) {
                // 1. We are looking for a backpack in your hands or bag
                ItemStack stack = ItemStack.f_41583_;
                // Search order is main hand, then offhand, then the inventory list; the first
                // match wins.
                if (player.m_21205_().m_41720_() instanceof BackpackLeather) {
                    stack = player.m_21205_();
                } else if (player.m_21206_().m_41720_() instanceof BackpackLeather) {
                    stack = player.m_21206_();
                } else {
                    for (ItemStack s : player.m_150109_().f_35974_) {
                        if (s.m_41720_() instanceof BackpackLeather) {
                            stack = s;
                            break;
                        }
                    }
                }
                // Without a backpack nothing opens: the items would have no stack to be saved to.
                if (stack.m_41619_()) return;

                // IMPORTANT: capture the item in a final variable for the lambda
                final ItemStack targetStack = stack;

                // 2. Open the GUI
                NetworkHooks.openScreen(player, new SimpleMenuProvider(
                        (id, inv, p) -> new BackpackMenu(id, inv, targetStack),
                        Component.m_237115_("item.mmm.backpack_leather")
                ), buf -> {
                    // Send an item to the client so that it knows what is on the screen
                    buf.m_130055_(targetStack);
                });
            }
        });
        // Marked as handled right away, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
