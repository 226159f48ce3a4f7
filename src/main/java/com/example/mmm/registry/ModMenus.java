/*
 * Registers six menu types under the mmm namespace, each built with IForgeMenuType.create. This
 * lets the client rebuild a menu from a window id, the player inventory and the extra buffer the
 * server sends when it opens the screen. Four factories hand the whole buffer to the menu
 * constructor; the magic and backpack menus read one value from it first.
 */
package com.example.mmm.registry;

import com.example.mmm.block.AltarCoreMenu;
import com.example.mmm.block.AltarMenu;
import com.example.mmm.block.DecodingTableMenu;
import com.example.mmm.gui.inventory.BackpackMenu;
import com.example.mmm.gui.inventory.MagicInventoryMenu;
import com.example.mmm.item.book.SpellBookMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mmm");

    /**
     * The constructor reference must accept the window id, inventory and buffer in that order,
     * matching the factory signature the other entries spell out as a lambda.
     */
    public static final RegistryObject<MenuType<SpellBookMenu>> SPELL_BOOK_MENU =
            MENUS.register("spell_book_menu", () -> IForgeMenuType.create(SpellBookMenu::new));
    public static final RegistryObject<MenuType<DecodingTableMenu>> DECODING_TABLE_MENU =
            MENUS.register("decoding_table_menu", () ->
                IForgeMenuType.create((windowId, inv, data) ->
                    new DecodingTableMenu(windowId, inv, data)));
    public static final RegistryObject<MenuType<AltarMenu>> ALTAR_MENU =
            MENUS.register("altar_menu", () ->
                IForgeMenuType.create((windowId, inv, data) ->
                    new AltarMenu(windowId, inv, data)));

    public static final RegistryObject<MenuType<AltarCoreMenu>> ALTAR_CORE_MENU =
            MENUS.register("altar_core_menu", () ->
                IForgeMenuType.create((windowId, inv, data) ->
                    new AltarCoreMenu(windowId, inv, data)));
    /**
     * Reads a single value from the buffer with buf.m_130267_() and passes it on. The server must
     * write exactly that value when opening this menu, or the client reads the wrong data.
     */
    public static final RegistryObject<MenuType<MagicInventoryMenu>> MAGIC_MENU =
        MENUS.register("magic_menu", () ->
            IForgeMenuType.create((windowId, inv, buf) ->
                new MagicInventoryMenu(windowId, inv, buf.m_130267_())));

    public static final RegistryObject<MenuType<BackpackMenu>> BACKPACK_MENU =
        MENUS.register("backpack_menu", () ->
            IForgeMenuType.create((windowId, inv, buf) ->
                new BackpackMenu(windowId, inv, buf.m_130267_())));
}
