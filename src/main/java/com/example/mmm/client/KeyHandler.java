/*
 * Creates the three key mappings that ClientEvents polls each tick, and registers them on the mod
 * bus when RegisterKeyMappingsEvent fires. Polling and registration use the same static instances.
 * The defaults are the right arrow, the left arrow and B, all in one shared category.
 */
package com.example.mmm.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

// Using implicit registration on the MOD bus, client side only (KeyMapping is a client class)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyHandler {

    /**
     * The first string is the translation key for the binding's name, and the GLFW code is only
     * its default key.
     */
    public static final KeyMapping NEXT_SPELL = new KeyMapping(
            "key.mastermagicmod.next_spell",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_RIGHT,
            "key.categories.mastermagicmod"
    );

    public static final KeyMapping PREV_SPELL = new KeyMapping(
            "key.mastermagicmod.prev_spell",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_LEFT,
            "key.categories.mastermagicmod"
    );

    public static final KeyMapping OPEN_BACKPACK = new KeyMapping(
            "key.mastermagicmod.open_backpack",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_B,
            "key.categories.mastermagicmod"
    );

    // Registration
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(NEXT_SPELL);
        event.register(PREV_SPELL);
        event.register(OPEN_BACKPACK);
    }
}
