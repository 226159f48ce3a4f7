/*
 * Draws the decoding table panel, fills the progress bar from the two values the menu syncs, and
 * handles its own button rectangle without a widget. A click inside that rectangle sends the
 * table's position in a StartDecodingPacket and is consumed. Any other click goes to the normal
 * slot handling.
 */
package com.example.mmm.block;

import com.example.mmm.network.NetworkHandler;
import com.example.mmm.network.StartDecodingPacket;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Decoding table screen: a 176×166 panel, a progress bar and a decode button that asks the server
 * to start decoding at this table.
 */
public class DecodingTableScreen extends AbstractContainerScreen<DecodingTableMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mmm", "textures/gui/decoding_table.png");
    // Button and bar, relative to the panel's corner.
    private static final int BUTTON_X = 100, BUTTON_Y = 32, BUTTON_W = 50, BUTTON_H = 20;
    private static final int BAR_X = 76, BAR_Y = 38, BAR_W = 20, BAR_H = 6;

    public DecodingTableScreen(DecodingTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157456_(0, TEXTURE);
        this.m_93228_(poseStack, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        int time = this.f_97732_.getDecodeTime();
        // Multiply before dividing so integer math keeps the value. Progress 50 of 200 gives
        // 20*50/200 = 5 pixels. A decode time of 0, as in the client holder before the first sync,
        // leaves the bar empty instead of dividing by zero.
        int filled = time > 0 ? BAR_W * this.f_97732_.getProgress() / time : 0;
        // The dark track is drawn first, then the blue fill over it from the same left edge, then
        // the brown button face.
        m_93172_(poseStack, f_97735_ + BAR_X, f_97736_ + BAR_Y, f_97735_ + BAR_X + BAR_W, f_97736_ + BAR_Y + BAR_H, 0xFF333333);
        m_93172_(poseStack, f_97735_ + BAR_X, f_97736_ + BAR_Y, f_97735_ + BAR_X + filled, f_97736_ + BAR_Y + BAR_H, 0xFF0099FF);
        m_93172_(poseStack, f_97735_ + BUTTON_X, f_97736_ + BUTTON_Y, f_97735_ + BUTTON_X + BUTTON_W, f_97736_ + BUTTON_Y + BUTTON_H, 0xFF8B4513);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        // The dimmed background first, then the panel and slots, then the tooltip on top of all of
        // them.
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
        this.m_7025_(poseStack, mouseX, mouseY);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The mouse is made panel-relative to match the constants. Right and bottom edges are
        // exclusive, so x 100–149 and y 32–51 hit.
        double x = mouseX - f_97735_, y = mouseY - f_97736_;
        if (x >= BUTTON_X && x < BUTTON_X + BUTTON_W && y >= BUTTON_Y && y < BUTTON_Y + BUTTON_H) {
            // Any mouse button triggers this, since the button argument is never checked.
            NetworkHandler.sendToServer(new StartDecodingPacket(this.f_97732_.getBlockEntity().m_58899_()));
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }
}
