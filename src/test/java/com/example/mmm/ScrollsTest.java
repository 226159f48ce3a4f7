/*
 * Tests spell scrolls: the give command, tooltips and the decoding table. The command takes a bare
 * spell name in any case or a full id. It needs permission level 2 and suggests every spell id. A
 * scroll that is not decoded shows only one unknown line. The table starts only on a scroll that
 * has a spell and is not yet decoded, finishes after DECODE_TIME ticks, closes at a distance and
 * keeps its work through a save.
 */
package com.example.mmm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mmm.block.DecodingTable;
import com.example.mmm.block.DecodingTableMenu;
import com.example.mmm.block.DecodingTableScreen;
import com.example.mmm.block.entity.DecodingTableBlockEntity;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModItems;
import com.example.mmm.spell.SpellScrollItem;
import com.mojang.brigadier.suggestion.Suggestion;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

class ScrollsTest extends GameTestBase {

    private ItemStack firstScroll() {
        // Returns the empty stack when no scroll is found, so callers can test for emptiness.
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() instanceof SpellScrollItem).findFirst().orElse(ItemStack.f_41583_);
    }

    private List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Collects the hover text with the normal flag, the lines a player sees without advanced
        // tooltips.
        stack.m_41720_().m_7373_(stack, level, lines, TooltipFlag.Default.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void giveCommandGivesADecodedScrollByBareNameOrFullId() throws Exception {
        // The leading slash and the mixed-case bare name must both be accepted, and the name
        // resolves to mastermagicmod:fireball.
        server.m_129892_().performPrefixedCommand(player.m_20203_(), "/mmm give FireBall");
        assertEquals("Gave a Fireball scroll to Dev", lastMessage());
        ItemStack scroll = firstScroll();
        assertEquals(new ResourceLocation("mastermagicmod:fireball"), SpellScrollItem.getSpell(scroll));
        assertTrue(SpellScrollItem.isDecode(scroll));
        // A decoded scroll shows the spell's name and then its kind.
        assertEquals(List.of("Fireball", "Attack"), tooltip(scroll));

        // Clears the inventory so that firstScroll finds the new scroll, not the previous one.
        player.m_150109_().m_6211_();
        server.m_129892_().performPrefixedCommand(player.m_20203_(), "mmm give mastermagicmod:heal");
        assertEquals(new ResourceLocation("mastermagicmod:heal"), SpellScrollItem.getSpell(firstScroll()));

        server.m_129892_().performPrefixedCommand(player.m_20203_(), "mmm give nope");
        assertEquals("Unknown spell: nope", lastMessage());

        // Suggestions after "mmm give " are full ids, one for each of the 18 spells.
        List<String> suggested = server.m_129892_().m_82094_().suggest("mmm give ", player.m_20203_()).get()
                .getList().stream().map(Suggestion::getText).sorted().toList();
        assertEquals(18, suggested.size());
        assertTrue(suggested.contains("mastermagicmod:concentratedlapis"));
    }

    @Test
    void giveCommandNeedsPermissionTwo() {
        player.m_150109_().m_6211_();
        // A source at permission level 1 runs the command without effect, so no scroll appears.
        server.m_129892_().performPrefixedCommand(new CommandSourceStack(server, player, 1), "mmm give fireball");
        assertTrue(firstScroll().m_41619_());
    }

    @Test
    void scrollsNotDecodedShowTheUnknownSpellLine() {
        ItemStack bought = new ItemStack(ModItems.SPELL_SCROLL.get());
        bought.m_41784_().m_128359_("SpellId", "mastermagicmod:fireball");
        // A scroll that has a SpellId but is not decoded shows the same single line as one with no
        // tag at all.
        assertEquals(List.of("Unknown spell"), tooltip(bought));
        assertEquals(List.of("Unknown spell"), tooltip(new ItemStack(ModItems.SPELL_SCROLL.get())));
    }

    @Test
    void decodingTableDecodesAScrollAfterTheDecodingTime() {
        BlockPos pos = new BlockPos(0, 64, 2);
        hold(InteractionHand.MAIN_HAND, ModItems.DECODING_TABLE.get());
        useOn(pos.m_7495_());
        // The table placed by the player faces north, toward a player who looks south.
        assertEquals(Direction.NORTH, level.m_8055_(pos).m_61143_(DecodingTable.FACING));

        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        useOn(pos);
        DecodingTableMenu menu = (DecodingTableMenu) player.f_36096_;
        DecodingTableScreen screen = assertInstanceOf(DecodingTableScreen.class, Minecraft.m_91087_().f_91080_);
        DecodingTableBlockEntity table = menu.getBlockEntity();

        // Clicks screen point (262, 92). The same point is clicked every time, so it must stay on
        // the start control.
        screen.m_6375_(240 - 88 + 110, 135 - 83 + 40, 0);
        assertFalse(table.isDecoding(), "nothing to decode");
        menu.m_142503_(new ItemStack(ModItems.SPELL_SCROLL.get()));
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        screen.m_6375_(240 - 88 + 110, 135 - 83 + 40, 0);
        assertFalse(table.isDecoding(), "a blank scroll");

        ItemStack scroll = new ItemStack(ModItems.SPELL_SCROLL.get());
        scroll.m_41784_().m_128359_("SpellId", "mastermagicmod:heal");
        menu.m_142503_(scroll);
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        screen.m_6375_(240 - 88 + 110, 135 - 83 + 40, 0);
        assertTrue(table.isDecoding());

        // Reads the stack back out of the table's slot; the decode check later is made on this
        // instance.
        scroll = table.getInventory().m_8020_(0);
        // One tick short of DECODE_TIME the scroll is still undecoded but progress has started,
        // and the final tick completes it.
        tick(DecodingTableBlockEntity.DECODE_TIME - 1);
        assertFalse(SpellScrollItem.isDecode(scroll));
        assertTrue(menu.getProgress() > 0);
        tick(1);
        assertTrue(SpellScrollItem.isDecode(scroll));
        assertEquals(List.of("Heal", "Defence"), tooltip(scroll));

        screen.m_6375_(240 - 88 + 110, 135 - 83 + 40, 0);
        assertFalse(table.isDecoding(), "an already decoded scroll");

        // Twenty blocks south of the table is out of range, so the menu closes within one tick.
        player.m_6021_(0.5, 64, 22.5);
        tick(1);
        assertNull(player.f_36096_, "too far from the table");
    }

    @Test
    void decodingTableKeepsItsWorkWhenSaved() {
        BlockPos pos = new BlockPos(3, 64, 3);
        level.m_7731_(pos, ModBlocks.DECODING_TABLE.get().m_49966_(), 3);
        DecodingTableBlockEntity table = (DecodingTableBlockEntity) level.m_7702_(pos);
        ItemStack scroll = new ItemStack(ModItems.SPELL_SCROLL.get());
        scroll.m_41784_().m_128359_("SpellId", "mastermagicmod:tp");
        // Puts the scroll straight into the table's inventory and starts decoding, skipping the
        // menu and the packet.
        table.getInventory().m_6836_(0, scroll);
        table.startDecoding();
        tick(50);

        DecodingTableBlockEntity loaded = new DecodingTableBlockEntity(pos, table.m_58900_());
        // A new block entity loaded from the first one's saved tag must still be decoding and hold
        // the same scroll in slot 0.
        loaded.m_142466_(table.m_187482_());
        assertTrue(loaded.isDecoding());
        assertEquals("mastermagicmod:tp", SpellScrollItem.getSpell(loaded.getInventory().m_8020_(0)).toString());
    }
}
