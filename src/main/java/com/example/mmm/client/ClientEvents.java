/*
 * Runs once per client tick and turns presses of the KeyHandler mappings into server requests.
 * Each press of NEXT_SPELL or PREV_SPELL sends a spell switch of +1 or -1. Each press of
 * OPEN_BACKPACK sends an OpenMagicInventoryPacket, but only when a BackpackLeather sits in the
 * f_35974_ list of the client player.
 */
package com.example.mmm.client;

import com.example.mmm.gui.inventory.OpenMagicInventoryPacket;
import com.example.mmm.item.backpack.BackpackLeather;
import com.example.mmm.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mastermagicmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase gets past this check, so the body runs once per tick instead of once
        // for each phase.
        if (event.phase != TickEvent.Phase.END) return;
        if (Minecraft.m_91087_().f_91074_ == null) return;

        // 1. Listening to spell scrolling keys
        while (KeyHandler.NEXT_SPELL.m_90859_()) {
            // The surrounding loop runs until m_90859_ returns false, so one packet is sent for
            // each reported press.
            NetworkHandler.sendSpellSwitchPacket(1);
        }
        while (KeyHandler.PREV_SPELL.m_90859_()) {
            NetworkHandler.sendSpellSwitchPacket(-1);
        }

        // 2. Listening to the backpack opening key
        while (KeyHandler.OPEN_BACKPACK.m_90859_()) {
            if (Minecraft.m_91087_().f_91074_ == null) continue;

            boolean has = false;
            // Checking if a backpack is present
            for (ItemStack s : Minecraft.m_91087_().f_91074_.m_150109_().f_35974_) {
                if (s.m_41720_() instanceof BackpackLeather) {
                    has = true;
                    break;
                }
            }

            // Without a match the press is used up and nothing is sent; the server repeats its own
            // backpack search when the packet arrives.
            if (has) {
                // Sending a request to the server to open the interface
                NetworkHandler.sendToServer(new OpenMagicInventoryPacket());
            }
        }
    }
}
