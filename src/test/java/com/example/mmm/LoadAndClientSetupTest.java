/*
 * Tests what loading and client setup must leave in place. The load test uses reflection to
 * resolve every registry entry in the listed holder classes. It also checks the network channel,
 * the mana capability, the spell registry and the spell book's in_hand property. The client test
 * checks screens, render layers, block tints, item properties, key mappings and the pedestal
 * renderer's pose handling.
 */
package com.example.mmm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mmm.gui.mana.IMana;
import com.example.mmm.network.NetworkHandler;
import com.example.mmm.registry.ModBlockEntities;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModItems;
import com.example.mmm.registry.ModMenus;
import com.example.mmm.registry.ModVillagers;
import com.example.mmm.registry.SpellRegisty;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.RegistryObject;

class LoadAndClientSetupTest extends GameTestBase {

    @Test
    void loadingRegistersEverything() throws IllegalAccessException {
        for (Class<?> registry : List.of(ModBlocks.class, ModItems.class, ModMenus.class, ModBlockEntities.class, ModVillagers.class)) {
            // getFields reads only public fields, and get(null) reads them statically. Every one
            // holding a RegistryObject must resolve, and the field name serves as the failure
            // message.
            for (Field field : registry.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> entry) assertNotNull(entry.get(), field.getName());
            }
        }
        // The channel must hold exactly four message types.
        assertEquals(4, NetworkHandler.CHANNEL.messageCount());
        assertTrue(CapabilityManager.isRegistered(IMana.class));
        // There must be 18 spells, all in the mastermagicmod namespace, and the tp id must look
        // up.
        assertEquals(18, SpellRegisty.getAllSpellIds().size());
        assertTrue(SpellRegisty.getAllSpellIds().stream().allMatch(id -> id.getNamespace().equals("mastermagicmod")));
        assertNotNull(SpellRegisty.get(new ResourceLocation("mastermagicmod", "tp")));

        ItemStack book = hold(InteractionHand.OFF_HAND, ModItems.SPELL_BOOK.get());
        var inHand = ItemProperties.m_117829_(ModItems.SPELL_BOOK.get(), new ResourceLocation("mastermagicmod", "in_hand"));
        // The property returns 1 only for the stack the player holds. An equal copy gives 0, so it
        // must match the held stack itself rather than its contents, and it gives 0 when there is
        // no entity.
        assertEquals(1.0F, inHand.m_142187_(book, level, player, 0));
        assertEquals(0.0F, inHand.m_142187_(book.m_41777_(), level, player, 0));
        assertEquals(0.0F, inHand.m_142187_(book, level, null, 0));
    }

    @Test
    void clientSetupBindsScreensRenderersAndKeys() throws IllegalAccessException {
        for (Field field : ModMenus.class.getFields()) {
            // Each menu type registered in ModMenus must have a screen factory, or opening it
            // would show nothing on the client.
            if (field.get(null) instanceof RegistryObject<?> menu) assertTrue(MenuScreens.has((MenuType<?>) menu.get()), field.getName());
        }
        // The decoding table must use one render layer, while the dummy and the wire share a
        // different one.
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.DECODING_TABLE.get()));
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.DUMMY.get()));
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(ModBlocks.BLUE_REDSTONE_WIRE.get()));
        var wire = ModBlocks.BLUE_REDSTONE_WIRE.get().m_49966_();
        // Tint index 0 of the wire gives 0x4466ff. Index 1 gives all bits set, so only layer 0 is
        // coloured.
        assertEquals(0x4466ff, Minecraft.m_91087_().m_91298_().m_92577_(wire, level, BlockPos.f_121853_, 0));
        assertEquals(0xffffffff, Minecraft.m_91087_().m_91298_().m_92577_(wire, level, BlockPos.f_121853_, 1));
        // These ids carry no namespace, so they resolve in the minecraft namespace.
        assertNotNull(ItemProperties.m_117829_(ModItems.MAGIC_ROBE.get(), new ResourceLocation("magic_robe")));
        assertNotNull(ItemProperties.m_117829_(ModItems.HAT.get(), new ResourceLocation("hat")));
        // The key mappings must be registered in exactly this order.
        assertEquals(List.of("key.mastermagicmod.next_spell", "key.mastermagicmod.prev_spell", "key.mastermagicmod.open_backpack"),
                Host.keyMappings.stream().map(KeyMapping::m_90860_).toList());

        // The pedestal renderer draws a held item and leaves the pose stack as it found it.
        BlockPos pos = new BlockPos(0, 64, 3);
        level.m_7731_(pos, ModBlocks.STONE_BRICK_PEDESTAL.get().m_49966_(), 3);
        var pedestal = (com.example.mmm.block.entity.StoneBrickPedistalBlockEntity) level.m_7702_(pos);
        pedestal.setItem(new ItemStack(ModItems.SPELL_PAPER.get()));
        PoseStack pose = new PoseStack();
        // Renders the pedestal's item with a partial tick of 0.5 and zero light and overlay. A
        // final depth of 0 shows that every push was matched by a pop.
        BlockEntityRenderers.create(ModBlockEntities.STONE_BRICK_PEDESTAL.get()).m_6922_(pedestal, 0.5F, pose, null, 0, 0);
        assertEquals(0, pose.depth());
    }
}
