// Stand-in for the game's Font (not served here): text drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
        return 0;
    }
}
