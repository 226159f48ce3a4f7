// Stand-in for the game's GuiComponent (not served here): blit and fill draw nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    public static void m_93172_(PoseStack pose, int x1, int y1, int x2, int y2, int color) {
    }

    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {
    }
}
