/*
 * Declares the mod's items in one deferred register under the mmm namespace: four wands, a spell
 * book, paper and scroll, two robe pieces and a hat, a fabric, a potion, a backpack, and block
 * items for nine of the ten ModBlocks blocks. Every item's properties are given
 * ModCreativeTabs.TECHNOMAGIC_TAB. Block items call ModBlocks fields inside their suppliers, so
 * the block register has to be attached to the same bus. register() attaches this register to the
 * mod event bus taken from the loading context.
 */
package com.example.mmm.registry;

import com.example.mmm.ModArmorMaterials;
import com.example.mmm.init.ModCreativeTabs;
import com.example.mmm.item.BaseWandItem;
import com.example.mmm.item.SpellBookItem;
import com.example.mmm.item.armor.HatItem;
import com.example.mmm.item.armor.MagicRobeChestItem;
import com.example.mmm.item.armor.MagicRobeLegsItem;
import com.example.mmm.item.backpack.BackpackLeather;
import com.example.mmm.item.potion.SoulSaturation;
import com.example.mmm.spell.SpellScrollItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Items from this register exist only after register() has attached it and the item registry
     * event has run. Calling get() on these fields earlier has nothing to return.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mmm");

    /**
     * The four wands share the same properties and the same three float arguments (2, 0.7, 0.7),
     * so in this class they differ only by registry id. Giving one wand different values means
     * editing just its own line.
     */
    public static final RegistryObject<Item> BLAZE_WAND = ITEMS.register("blaze_wand",
	    () -> new BaseWandItem(new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB), 2f, 0.7f, 0.7f));
    public static final RegistryObject<Item> BREEZE_WAND = ITEMS.register("breeze_wand",
	    () -> new BaseWandItem(new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB), 2f, 0.7f, 0.7f));
    public static final RegistryObject<Item> BONE_WAND = ITEMS.register("bone_wand",
	    () -> new BaseWandItem(new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB), 2f, 0.7f, 0.7f));
    public static final RegistryObject<Item> LIGHTNING_WAND = ITEMS.register("lightning_wand",
	    () -> new BaseWandItem(new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB), 2f, 0.7f, 0.7f));

    public static final RegistryObject<Item> SPELL_BOOK =
            ITEMS.register("spell_book", () -> new SpellBookItem(new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));
        /**
         * Plain Item with no class of its own. ModVillagerEvents uses four of these as the cost of
         * a level 2 trade.
         */
        public static final RegistryObject<Item> SPELL_PAPER =
            ITEMS.register("spell_paper", () -> new Item(new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));

    /**
     * MAGIC_ROBE and MAGIC_ROBE_LEGS use ModArmorMaterials.MAGIC, while HAT uses MAGIC2, so
     * changing one material affects only the pieces built from it.
     */
    public static final RegistryObject<Item> MAGIC_ROBE = ITEMS.register("magic_robe",
	    () -> new MagicRobeChestItem(ModArmorMaterials.MAGIC, EquipmentSlot.CHEST,
		    new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));

    public static final RegistryObject<Item> HAT = ITEMS.register("hat",
	    () -> new HatItem(ModArmorMaterials.MAGIC2, EquipmentSlot.HEAD,
		    new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));

    /**
     * Passes 64 to the same properties call that gets 1 for the wands, book, armour and scroll and
     * 16 for the potion.
     */
    public static final RegistryObject<Item> MAGIC_FABRIC =
	    ITEMS.register("magic_fabric", () -> new Item(new Item.Properties().m_41487_(64).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));
    
    /**
     * Besides the shared calls, its properties take one extra call with a vanilla item.
     * ModVillagerEvents offers this potion for 16 emeralds at villager level 3.
     */
    public static final RegistryObject<Item> SOUL_SATURATION_POTION = ITEMS.register("soul_saturation_potion",
	    () -> new SoulSaturation(new Item.Properties().m_41487_(16).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB).m_41495_(Items.f_42590_)));
    
    public static final RegistryObject<Item> MAGIC_ROBE_LEGS = ITEMS.register("magic_robe_legs",
	    () -> new MagicRobeLegsItem(ModArmorMaterials.MAGIC, EquipmentSlot.LEGS,
		    new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));
    
    
    /**
     * ModVillagerEvents creates stacks of this item and writes a SpellId string such as
     * mastermagicmod:fireball into each stack's tag. That id uses a different namespace from the
     * mmm ids registered here.
     */
    public static final RegistryObject<Item> SPELL_SCROLL = ITEMS.register("spell_scroll",
            () -> new SpellScrollItem(new Item.Properties().m_41487_(1).m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));
    
    //BLOCK ITEM REGISTRY
    public static final RegistryObject<Item> DUMMY =
            ITEMS.register("dummy",
                () -> new BlockItem(ModBlocks.DUMMY.get(), new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB))
            );
    /**
     * Each block item wraps the block from ModBlocks that has the same id. ModBlocks get() runs
     * only inside the supplier, so the block must be registered by the time items are built.
     */
    public static final RegistryObject<Item> DECODING_TABLE =
            ITEMS.register("decoding_table",
                () -> new BlockItem(ModBlocks.DECODING_TABLE.get(), new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB))
            );
    public static final RegistryObject<Item> ALTAR =
            ITEMS.register("altar",
                () -> new BlockItem(ModBlocks.ALTAR.get(), new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB))
            );
    public static final RegistryObject<Item> ALTAR_CORE =
            ITEMS.register("altar_core",
                () -> new BlockItem(ModBlocks.ALTAR_CORE.get(), new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB))
            );
    public static final RegistryObject<Item> AZURE_COBBLESTONE =
            ITEMS.register("azure_cobblestone",
                () -> new BlockItem(ModBlocks.AZURE_COBBLESTONE.get(), new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB))
            );
    public static final RegistryObject<Item> CRYSTALLIZED_COBBLESTONE =
            ITEMS.register("crystallized_cobblestone",
                () -> new BlockItem(ModBlocks.CRYSTALLIZED_COBBLESTONE.get(), new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB))
            );
    public static final RegistryObject<Item> INFUSED_COBBLESTONE = ITEMS.register("infused_cobblestone",
	    () -> new BlockItem(ModBlocks.INFUSED_COBBLESTONE.get(),
		    new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));

    public static final RegistryObject<Item> BLUE_REDSTONE_WIRE = ITEMS.register("blue_redstone_wire",
	    () -> new BlockItem(ModBlocks.BLUE_REDSTONE_WIRE.get(),
		    new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));
    /**
     * Uses the id stone_brick_pedistal, the same string as in ModBlocks and ModBlockEntities.
     */
    public static final RegistryObject<Item> STONE_BRICK_PEDESTAL = ITEMS.register("stone_brick_pedistal",
	    () -> new BlockItem(ModBlocks.STONE_BRICK_PEDESTAL.get(), 
                new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB)));

    /**
     * Passes 1 like the other single-stack items, only after the tab argument rather than before
     * it.
     */
    public static final RegistryObject<Item> BACKPACK_LEATHER = ITEMS.register("backpack_leather",
	    () -> new BackpackLeather(
		    new Item.Properties().m_41491_(ModCreativeTabs.TECHNOMAGIC_TAB).m_41487_(1)));


    /**
     * Takes the mod event bus from FMLJavaModLoadingContext itself, rather than as a parameter
     * like ModBlocks.register does. It must therefore be called while the mod is being
     * constructed, when that context is available.
     */
    public static void register() {
	ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

}
