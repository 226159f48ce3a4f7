package com.example.mmm.registry;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge event bus under the mod ID "mastermagicmod".
 */
@Mod.EventBusSubscriber(modid = "mastermagicmod")
public class ModVillagerEvents {

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
	// The event fires once for each profession. This identity check keeps these trades on
	// WIZARD_MASTER alone.
	if (event.getType() == ModVillagers.WIZARD_MASTER.get()) {

	    // Keys are trade levels, from 1 for novice to 5 for master. Entries are appended, so any
	    // trades already in each list stay.
	    Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

	    // Novice trades
	    trades.get(1).add(new BasicItemListing(new ItemStack(Items.f_42534_, 6), // cost
		    new ItemStack(Items.f_42616_, 1), // result
		    16, // max uses
		    2, // villager xp
		    0.05F // price multiplier
	    ));

	    // The scroll carries its spell as a "SpellId" string in namespace:path form.
	    ItemStack fireballScroll = new ItemStack(ModItems.SPELL_SCROLL.get());
	    CompoundTag nbt = fireballScroll.m_41784_();
	    nbt.m_128359_("SpellId", "mastermagicmod:fireball");
	    // With max uses 2, this trade locks after two purchases until the villager restocks.
	    trades.get(1).add(new BasicItemListing(new ItemStack(Items.f_42616_, 12), // 12 emeralds
		    fireballScroll, // result
		    2, // max uses
		    5, // villager xp
		    0.05f // price multiplier
	    ));
	    ItemStack healScroll = new ItemStack(ModItems.SPELL_SCROLL.get());
	    CompoundTag healNbt = healScroll.m_41784_();
	    healNbt.m_128359_("SpellId", "mastermagicmod:heal");
	    // A level 2 trade in which the villager buys 4 spell paper and pays 3 emeralds.
	    trades.get(2).add(new BasicItemListing(
		    new ItemStack(ModItems.SPELL_PAPER.get(), 4), // cost: 4 spell paper
		    new ItemStack(Items.f_42616_, 3), // reward: emeralds
		    5, // max uses
		    10, // villager xp
		    0.05f // price multiplier
	    ));

	    // Apprentice trades (level 2)
	    trades.get(2).add(new BasicItemListing(new ItemStack(Items.f_42616_, 8), // cost
		    new ItemStack(ModItems.BREEZE_WAND.get(), 1), // item
		    5, // max uses
		    15, // villager xp
		    0.05F // price multiplier
	    ));

	    // Journeyman trades (level 3)
	    trades.get(3).add(new BasicItemListing(new ItemStack(Items.f_42616_, 16), // cost: emeralds
		    new ItemStack(ModItems.SOUL_SATURATION_POTION.get(), 1), // result
		    5, // max uses
		    15, // villager XP
		    0.05f // price multiplier
	    ));
	}
    }
}
