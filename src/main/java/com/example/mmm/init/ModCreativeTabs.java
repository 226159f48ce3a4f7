package com.example.mmm.init;

import com.example.mmm.registry.ModItems;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {
    /**
     * Every item of the mod is listed in this tab; its icon is the blaze wand.
     */
    public static final CreativeModeTab TECHNOMAGIC_TAB = new CreativeModeTab("technomagic") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.BLAZE_WAND.get());
        }
    };
}
