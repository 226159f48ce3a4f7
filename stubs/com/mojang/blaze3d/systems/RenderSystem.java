// Stand-in for the game's RenderSystem (not served here): texture binding does nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void m_157456_(int unit, ResourceLocation texture) {
    }
}
