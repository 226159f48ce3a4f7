/*
 * Sets up the client-side presentation once the client setup event fires. Each menu type from
 * ModMenus is paired with a lambda that builds its screen. Three blocks get a render layer, the
 * wire gets a tint callback, the pedestal block entity type gets its renderer, and two armour
 * items get a fixed item property. All of it sits in one enqueueWork task, so these calls run
 * later and in the order written.
 */
package com.example.mmm;

import com.example.mmm.block.AltarCoreMenu;
import com.example.mmm.block.AltarCoreScreen;
import com.example.mmm.block.AltarMenu;
import com.example.mmm.block.AltarScreen;
import com.example.mmm.block.DecodingTableMenu;
import com.example.mmm.block.DecodingTableScreen;
import com.example.mmm.client.renderer.StoneBrickPedistalRenderer;
import com.example.mmm.gui.inventory.BackpackMenu;
import com.example.mmm.gui.inventory.BackpackScreen;
import com.example.mmm.gui.inventory.MagicInventoryScreen;
import com.example.mmm.item.book.SpellBookMenu;
import com.example.mmm.item.book.SpellBookScreen;
import com.example.mmm.registry.ModBlockEntities;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModItems;
import com.example.mmm.registry.ModMenus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Listens on the mod bus and only in the client distribution, so the client classes imported here
 * are never loaded on a dedicated server. The modid literal must stay equal to
 * mastermagicmod.MOD_ID.
 */
@Mod.EventBusSubscriber(modid = "mastermagicmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Every call below shares one queued task, so an exception partway through skips the calls
        // that follow it in this lambda.
        event.enqueueWork(() -> {

            // MenuType → Screen
            MenuScreens.m_96206_(
                    ModMenus.SPELL_BOOK_MENU.get(),
                    (SpellBookMenu menu, Inventory playerInventory, Component title) -> new SpellBookScreen(menu, playerInventory, title)
            );
            MenuScreens.m_96206_(
                    ModMenus.DECODING_TABLE_MENU.get(),
                    (DecodingTableMenu menu, Inventory playerInventory, Component title) -> new DecodingTableScreen(menu, playerInventory, title)
            );
            MenuScreens.m_96206_(
                    ModMenus.ALTAR_MENU.get(),
                    (AltarMenu menu, Inventory playerInventory, Component title) -> new AltarScreen(menu, playerInventory, title)
            );
            MenuScreens.m_96206_(
                    ModMenus.ALTAR_CORE_MENU.get(),
                    (AltarCoreMenu menu, Inventory playerInventory, Component title) -> new AltarCoreScreen(menu, playerInventory, title)
            );
            // Unlike the other five, this lambda leaves its parameter types to be inferred from
            // the menu type that MAGIC_MENU returns.
            MenuScreens.m_96206_(
                    ModMenus.MAGIC_MENU.get(),
                    ((menu, playerInventory, title) -> new MagicInventoryScreen(menu, playerInventory, title))
            );
            MenuScreens.m_96206_(
                    ModMenus.BACKPACK_MENU.get(),
                    (BackpackMenu menu, Inventory playerInventory, Component title) -> new BackpackScreen(menu, playerInventory, title)
            );

            // The decoding table gets RenderType.m_110466_, while DUMMY and BLUE_REDSTONE_WIRE
            // below share RenderType.m_110463_.
            ItemBlockRenderTypes.setRenderLayer(
                    ModBlocks.DECODING_TABLE.get(),
                    RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(
                    ModBlocks.DUMMY.get(),
                    RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(
                    ModBlocks.BLUE_REDSTONE_WIRE.get(),
                    RenderType.m_110463_());

            // Read from the running client instance, which only exists because this class is
            // limited to the client distribution.
            BlockColors blockColors = Minecraft.m_91087_().m_91298_();

            // Tint callback for the wire. Tint index 0 yields 0x4466ff and every other index
            // yields 0xffffffff, whatever the state, level or position.
            blockColors.m_92589_((state, level, pos, tintIndex) -> {
                        if (tintIndex == 0) return 0x4466ff;
                        return 0xffffffff;
                    },
                    ModBlocks.BLUE_REDSTONE_WIRE.get());

            // The constructor reference acts as the renderer factory, so its parameters must fit
            // what m_173590_ expects for this block entity type.
            BlockEntityRenderers.m_173590_(
                    ModBlockEntities.STONE_BRICK_PEDESTAL.get(),
                    StoneBrickPedistalRenderer::new
            );

            // === Магическая броня ===
            ItemProperties.register(
                    ModItems.MAGIC_ROBE.get(),
                    new ResourceLocation("magic_robe"),
                    (stack, level, entity, seed) -> 0.0f
            );
            // Like the robe's property above, this lambda returns a constant 0.0f and ignores
            // stack, level, holder and seed, so the property never differs between stacks.
            ItemProperties.register(
                    ModItems.HAT.get(),
                    new ResourceLocation("hat"),
                    (stack, level, entity, seed) -> 0.0f
            );
        });
    }
}
