/*
 * Tests the backpack key and the wizard villager. The key must open nothing until a backpack sits
 * in the inventory, and the same holds when the open request is sent straight to the server. Items
 * put into the backpack are written to its stack when the screen closes and come back when it
 * reopens. The wizard's job site must be the decoding table, and its trades must exist only at
 * levels one to three.
 */
package com.example.mmm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mmm.client.KeyHandler;
import com.example.mmm.gui.inventory.BackpackMenu;
import com.example.mmm.gui.inventory.BackpackScreen;
import com.example.mmm.gui.inventory.OpenMagicInventoryPacket;
import com.example.mmm.network.NetworkHandler;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModItems;
import com.example.mmm.registry.ModVillagers;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;

class BackpackAndVillagerTest extends GameTestBase {

    /**
     * Clicks the bound key and then runs one tick, so the client key handler fires and its request
     * reaches the server before the assertions.
     */
    private void pressBackpackKey() {
        KeyMapping.m_90835_(KeyHandler.OPEN_BACKPACK.getKey());
        tick(1);
    }

    @Test
    void backpackKeyOpensTheBackpackFoundAndItsItemsAreKept() {
        pressBackpackKey();
        assertNull(player.f_36096_, "no backpack, nothing opens");
        // Sends the open request directly, skipping the key, so the server's own check for a
        // backpack is tested by itself.
        NetworkHandler.sendToServer(new OpenMagicInventoryPacket());
        assertNull(player.f_36096_, "nor when the request reaches the server");

        ItemStack backpack = new ItemStack(ModItems.BACKPACK_LEATHER.get());
        // Puts the backpack in a slot of the main inventory list away from the hands, so opening
        // must find it by searching the inventory.
        player.m_150109_().f_35974_.set(20, backpack);
        pressBackpackKey();
        BackpackMenu menu = (BackpackMenu) player.f_36096_;
        assertInstanceOf(BackpackScreen.class, Minecraft.m_91087_().f_91080_);
        // Makes five spell papers the carried stack; the pickup click on slot 4 then drops them
        // into that slot of the backpack.
        menu.m_142503_(new ItemStack(ModItems.SPELL_PAPER.get(), 5));
        menu.m_150399_(4, 0, ClickType.PICKUP, player);
        // Closing the screen is what writes the contents to the backpack stack. The check that
        // follows reads the very stack placed at slot 20, so the save must go into that instance's
        // tag.
        Minecraft.m_91087_().f_91080_.m_7379_();
        assertTrue(backpack.m_41783_().m_128441_("BackpackItems"));

        pressBackpackKey();
        // Reopening must read the five papers back into slot 4.
        assertEquals(5, player.f_36096_.m_38853_(4).m_7993_().m_41613_());
    }

    @Test
    void wizardWorksAtTheDecodingTableAndTradesAtLevelsOneToThree() {
        var poi = ModVillagers.WIZARD_POI.get();
        assertTrue(poi.m_148692_(ModBlocks.DECODING_TABLE.get().m_49966_()));
        assertTrue(ModVillagers.WIZARD_MASTER.get().heldJobSite().test(Holder.m_205709_(poi)));

        var trades = VillagerTrades.f_35627_.get(ModVillagers.WIZARD_MASTER.get());
        // Counts the listings for levels 1 to 5, giving 2, 2, 1, 0 and 0.
        assertEquals(List.of(2, 2, 1, 0, 0), List.of(1, 2, 3, 4, 5).stream().map(lvl -> trades.get(lvl).size()).toList());
        // The second level-1 listing must build an offer whose result carries the SpellId tag for
        // fireball.
        MerchantOffer scroll = trades.get(1).get(1).m_213663_(player, level.f_46441_);
        assertEquals("mastermagicmod:fireball", scroll.m_45368_().m_41783_().m_128461_("SpellId"));
        assertEquals(ModItems.SOUL_SATURATION_POTION.get(), trades.get(3).get(0).m_213663_(player, level.f_46441_).m_45368_().m_41720_());
    }
}
