/*
 * Tests spell books and casting with the blaze wand. Decoded scrolls dropped into an open book are
 * added to its list, and the arrow keys move the selection with wraparound. A cast uses the book
 * in the other hand and spends mana, scaled by 0.7 and by worn robe or hat, before setting a
 * cooldown. Not enough mana stops everything. Casts raise the spell level, and level and mana both
 * survive a save. Further tests cover concentrated lapis stepping a cobblestone and the mana
 * potion.
 */
package com.example.mmm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mmm.client.KeyHandler;
import com.example.mmm.gui.mana.IMana;
import com.example.mmm.gui.mana.ManaCapability;
import com.example.mmm.item.book.SpellBookMenu;
import com.example.mmm.item.book.SpellBookScreen;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModItems;
import com.example.mmm.spell.PlayerSpellData;
import com.example.mmm.spell.SpellScrollItem;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class SpellBookAndCastingTest extends GameTestBase {

    /**
     * Throws if the player has no mana capability.
     */
    private IMana mana() {
        return player.getCapability(ManaCapability.MANA).resolve().orElseThrow();
    }

    private ItemStack scroll(String spell, boolean decoded) {
        ItemStack scroll = new ItemStack(ModItems.SPELL_SCROLL.get());
        SpellScrollItem.setSpell(scroll, new ResourceLocation("mastermagicmod", spell));
        SpellScrollItem.setDecode(scroll, decoded);
        return scroll;
    }

    private static List<String> spells(ItemStack book) {
        // Type 8 is the NBT string tag, so each entry reads back as a spell id string.
        return book.m_41783_().m_128437_("Spells", 8).stream().map(tag -> tag.m_7916_()).toList();
    }

    private void press(KeyMapping key) {
        KeyMapping.m_90835_(key.getKey());
        tick(1);
    }

    private void castAfterCooldown() {
        while (player.m_36335_().m_41519_(ModItems.BLAZE_WAND.get())) tick(1);
        use(InteractionHand.MAIN_HAND);
    }

    @Test
    void decodedScrollsPutIntoTheBookJoinItsSpells() {
        ItemStack book = hold(InteractionHand.MAIN_HAND, ModItems.SPELL_BOOK.get());
        use(InteractionHand.MAIN_HAND);
        SpellBookMenu menu = (SpellBookMenu) player.f_36096_;
        assertInstanceOf(SpellBookScreen.class, Minecraft.m_91087_().f_91080_);

        ItemStack undecoded = scroll("heal", false);
        menu.m_142503_(undecoded);
        menu.m_150399_(0, 0, ClickType.PICKUP, player);
        // A scroll that is not decoded is refused and stays on the cursor with its count of 1.
        assertEquals(1, menu.m_142621_().m_41613_(), "the undecoded scroll stays carried");
        for (ItemStack scroll : List.of(scroll("fireball", true), scroll("heal", true))) {
            menu.m_142503_(scroll);
            menu.m_150399_(0, 0, ClickType.PICKUP, player);
        }
        // Decoded scrolls are used up and add their spells in the order they went in, leaving slot
        // 0 empty.
        assertEquals(List.of("mastermagicmod:fireball", "mastermagicmod:heal"), spells(book));
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        // With no selection set, the first spell is marked with "> " and the others are indented
        // by two spaces.
        assertEquals(List.of("> Fireball", "  Heal"),
                ((SpellBookScreen) Minecraft.m_91087_().f_91080_).spellLines().stream().map(Component::getString).toList());
    }

    @Test
    void arrowKeysMoveTheSelectionWithWraparound() {
        ItemStack book = book("fireball", "heal", "tp");
        player.m_21008_(InteractionHand.MAIN_HAND, book);
        press(KeyHandler.NEXT_SPELL);
        // Next moves the selection from 0 to 1 and shows "Heal" in the action bar.
        assertEquals(1, book.m_41783_().m_128451_("Selected"));
        assertEquals("Heal", player.actionBarMessages.get(0).getString());
        press(KeyHandler.PREV_SPELL);
        // Two steps back go 1, 0 and then wrap to the last index, 2, which is "Teleport".
        press(KeyHandler.PREV_SPELL);
        assertEquals(2, book.m_41783_().m_128451_("Selected"));
        assertEquals("Teleport", lastMessage());
    }

    @Test
    void wandCastsTheSelectedSpellAndPays() {
        hold(InteractionHand.MAIN_HAND, ModItems.BLAZE_WAND.get());
        ItemStack book = book("fireball", "heal", "unknown");
        player.m_21008_(InteractionHand.OFF_HAND, book);
        use(InteractionHand.MAIN_HAND);
        assertEquals(1, entities(level, SmallFireball.class).size());
        // The fireball costs 20, scaled by 0.7 and truncated: 100 - 14 = 86.
        assertEquals(100 - (int) (20 * 0.7f), mana().getMana());
        assertTrue(player.m_36335_().m_41519_(ModItems.BLAZE_WAND.get()));

        book.m_41783_().m_128405_("Selected", 1);
        player.m_21153_(5);
        castAfterCooldown();
        // Selecting index 1 heals: from 5 health the test expects 5 + 6 * 2 * 1 = 17.
        assertEquals(5 + 6 * 2 * 1, player.m_21223_());

        book.m_41783_().m_128405_("Selected", 2);
        castAfterCooldown();
        // Index 2 names a spell that is not registered, and index 3 is past the end of the list,
        // so each gives its own message.
        assertEquals("This spell is unknown", lastMessage());
        book.m_41783_().m_128405_("Selected", 3);
        castAfterCooldown();
        assertEquals("No spell is selected", lastMessage());
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        castAfterCooldown();
        assertEquals("You need a spell book in your other hand", lastMessage());
    }

    @Test
    void everySpellCastsThroughTheWand() {
        hold(InteractionHand.MAIN_HAND, ModItems.BLAZE_WAND.get());
        List<String> spells = List.of("flameaura", "gravpulse", "firebreath", "areaheal", "firedash", "firewall", "iceaura",
                "levit", "lightning", "resistance", "shieldaround", "shield", "tp", "windblast");
        for (String spell : spells) {
            // Gives each spell a book of its own and refills the mana, so a cast that spends
            // nothing is caught.
            player.m_21008_(InteractionHand.OFF_HAND, book(spell));
            mana().setMana(100);
            castAfterCooldown();
            assertTrue(mana().getMana() < 100, spell);
            if (spell.equals("firebreath")) // power 2 plus half of level 1: five fireballs at z speed 2.5 ± the fan
                assertEquals(5 * 2.5, entities(level, SmallFireball.class).stream().mapToDouble(f -> f.m_20184_().f_82481_).sum(), 1e-6);
        }
    }

    @Test
    void tooLittleManaCastsNothing() {
        hold(InteractionHand.MAIN_HAND, ModItems.BLAZE_WAND.get());
        player.m_21008_(InteractionHand.OFF_HAND, book("fireball"));
        // 13 is below the fireball's cost of 14, so mana, entities and cooldown must all stay
        // unchanged.
        mana().setMana(13);
        use(InteractionHand.MAIN_HAND);
        assertEquals(13, mana().getMana());
        assertEquals("Not enough mana", lastMessage());
        assertTrue(entities(level, SmallFireball.class).isEmpty());
        assertFalse(player.m_36335_().m_41519_(ModItems.BLAZE_WAND.get()));
    }

    @Test
    void spellLevelRisesWithCastsAndOutlivesASave() {
        hold(InteractionHand.MAIN_HAND, ModItems.BLAZE_WAND.get());
        player.m_21008_(InteractionHand.OFF_HAND, book("levit"));
        ResourceLocation levit = new ResourceLocation("mastermagicmod", "levit");
        // With no casts the level is 1. Ten casts reach 10, the threshold for level 2.
        assertEquals(1, PlayerSpellData.getSpell(player, levit).getLevel());
        for (int i = 0; i < 10; i++) {
            mana().setMana(100);
            castAfterCooldown();
        }
        assertEquals(2, PlayerSpellData.getSpell(player, levit).getLevel());
        // The effect applied at level 2 must read 120 + 2 = 122.
        assertEquals(120 + 2, player.m_21124_(net.minecraft.world.effect.MobEffects.f_19620_).m_19557_());

        mana().setMana(40);
        // Writes the player to a tag and loads it into a new ServerPlayer. The spell casts and a
        // mana of 40 must both come back.
        CompoundTag saved = player.m_20240_(new CompoundTag());
        ServerPlayer loaded = new ServerPlayer(server, level, "Dev");
        loaded.m_20258_(saved);
        assertEquals(2, PlayerSpellData.getSpell(loaded, levit).getLevel());
        assertEquals(40, loaded.getCapability(ManaCapability.MANA).resolve().orElseThrow().getMana());
    }

    @Test
    void heldConcentratedLapisStepsTheCobblestoneOnAndLeavesTheBook() {
        BlockPos target = new BlockPos(0, 64, 2);
        level.m_7731_(target, Blocks.f_50652_.m_49966_(), 3);
        player.m_146926_(20);
        hold(InteractionHand.MAIN_HAND, ModItems.BLAZE_WAND.get());
        ItemStack book = book("concentratedlapis", "fireball", "concentratedlapis");
        player.m_21008_(InteractionHand.OFF_HAND, book);
        use(InteractionHand.MAIN_HAND);
        // The block must still be plain cobblestone after 39 ticks and must turn infused at tick
        // 40.
        tick(39);
        assertTrue(level.m_8055_(target).m_60713_(Blocks.f_50652_));
        tick(1);
        assertTrue(level.m_8055_(target).m_60713_(ModBlocks.INFUSED_COBBLESTONE.get()));
        // The cast costs 30 scaled by 0.7 and truncated: 100 - 21 = 79.
        assertEquals(100 - (int) (30f * 0.7f), mana().getMana());
        // Both concentratedlapis entries leave the book, while fireball stays.
        assertEquals(List.of("mastermagicmod:fireball"), spells(book));

        // Each further cast, 40 ticks apart, steps the same block from infused to azure and then
        // to crystallized.
        for (var next : List.of(ModBlocks.AZURE_COBBLESTONE, ModBlocks.CRYSTALLIZED_COBBLESTONE)) {
            player.m_21008_(InteractionHand.OFF_HAND, book("concentratedlapis"));
            castAfterCooldown();
            tick(40);
            assertTrue(level.m_8055_(target).m_60713_(next.get()));
        }
    }

    @Test
    void soulSaturationFillsTheManaAndLeavesABottle() {
        assertEquals(100, mana().getMana());
        // Mana starts at 100, and spending 70 leaves 30 for the potion to refill.
        mana().consumeMana(70);
        hold(InteractionHand.MAIN_HAND, ModItems.SOUL_SATURATION_POTION.get());
        use(InteractionHand.MAIN_HAND);
        // 32 ticks of use finish drinking; the mana is full again and a bottle is left in the
        // hand.
        tick(32);
        assertEquals(100, mana().getMana());
        assertEquals(Items.f_42590_, player.m_21205_().m_41720_());
    }

    @Test
    void robeAndHatLowerTheManaCost() {
        hold(InteractionHand.MAIN_HAND, ModItems.MAGIC_ROBE.get());
        // Using the robe and then the hat puts each on, which the emptied hand confirms.
        use(InteractionHand.MAIN_HAND);
        hold(InteractionHand.MAIN_HAND, ModItems.HAT.get());
        use(InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());
        hold(InteractionHand.MAIN_HAND, ModItems.BLAZE_WAND.get());
        player.m_21008_(InteractionHand.OFF_HAND, book("areaheal"));
        use(InteractionHand.MAIN_HAND);
        // Each worn piece takes 0.1 off the cost multiplier. The expected mana repeats the float
        // product with truncation, so it must match the cast's arithmetic exactly.
        float armor = 1.0f - 0.1f - 0.1f;
        assertEquals(100 - (int) (50 * 0.7f * armor), mana().getMana());
    }
}
