/*
 * Client screen for AltarMenu. It draws a 176 by 166 background centred in the window and a
 * vertical mana bar near the left edge, with a tooltip when the mouse is over the bar. Both the
 * fill and the tooltip use the menu's getMana against the block entity's getMaxMana. The bar
 * rectangle (x + 15, y + 25, 15 wide, 40 tall) is written out both in drawManaBar and in m_6305_,
 * so the two must change together.
 */
package com.example.mmm.block;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AltarScreen extends AbstractContainerScreen<AltarMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mmm", "textures/gui/altar_gui.png");
    private static final ResourceLocation MANA_BAR = new ResourceLocation("mmm", "textures/gui/mana_bar.png");

    public AltarScreen(AltarMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Size is set in the constructor so that m_7856_ can centre the screen with it.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // For example, a window 400 wide puts the left edge at (400 - 176) / 2 = 112.
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157456_(0, TEXTURE);

        // If drawing the texture throws, two flat rectangles are drawn instead: one over the full
        // area and one inset by 5 pixels on each side.
        try {
            // Пытаемся нарисовать текстуру
            m_93228_(poseStack, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        } catch (Exception e) {
            // Если текстуры нет, рисуем прямоугольник
            m_93172_(poseStack, f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xFF8B4513);
            m_93172_(poseStack, f_97735_ + 5, f_97736_ + 5, f_97735_ + f_97726_ - 5, f_97736_ + f_97727_ - 5, 0xFFD2B48C);
        }

        drawManaBar(poseStack);
    }

    private void drawManaBar(PoseStack poseStack) {
        int currentMana = this.f_97732_.getMana();
        // Casting to float before dividing keeps the fraction; integer division would give 0 until
        // the bar is full.
        float manaPercentage = (float) currentMana / this.f_97732_.getBlockEntity().getMaxMana();

        // Позиция полосы маны (левый бок)
        int manaBarX = f_97735_ + 15;   // 15 пикселей от левого края GUI
        int manaBarY = f_97736_ + 25;   // 25 пикселей от верха GUI
        int manaBarWidth = 15;
        int manaBarHeight = 40;

        // Фон полосы маны
        m_93172_(poseStack, manaBarX, manaBarY, manaBarX + manaBarWidth, manaBarY + manaBarHeight, 0xFF333333);

        // Заполнение полосы маны (снизу вверх)
        if (manaPercentage > 0) {
            // The fill grows upward from the bar's bottom. With 30 of 100 mana, 40 * 0.3 = 12
            // pixels are drawn from manaBarY + 28 to manaBarY + 40. The int cast truncates, so 2
            // of 100 mana gives 0.8 and draws nothing.
            int manaFillHeight = (int)(manaBarHeight * manaPercentage);
            m_93172_(poseStack, manaBarX, manaBarY + manaBarHeight - manaFillHeight, manaBarX + manaBarWidth, manaBarY + manaBarHeight, 0xFF0099FF);
        }

        // Рамка полосы маны
        m_93172_(poseStack, manaBarX - 1, manaBarY - 1, manaBarX + manaBarWidth + 1, manaBarY, 0xFF666666); // верх
        // The four 1-pixel strips are drawn after the fill so they sit on top of it. The top, left
        // and right strips lie outside the bar, but this bottom strip covers the bar's last row.
        m_93172_(poseStack, manaBarX - 1, manaBarY + manaBarHeight - 1, manaBarX + manaBarWidth + 1, manaBarY + manaBarHeight, 0xFF666666); // низ
        m_93172_(poseStack, manaBarX - 1, manaBarY - 1, manaBarX, manaBarY + manaBarHeight, 0xFF666666); // лево
        m_93172_(poseStack, manaBarX + manaBarWidth, manaBarY - 1, manaBarX + manaBarWidth + 1, manaBarY + manaBarHeight, 0xFF666666); // право
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        // Background first, then super, then the tooltip and m_7025_, so that both the tooltip and
        // m_7025_'s output end up on top.
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);

        // Показываем tooltip для маны
        int currentMana = this.f_97732_.getMana();

        // Позиция полосы маны для тултипа
        int manaBarX = f_97735_ + 15;
        int manaBarY = f_97736_ + 25;
        int manaBarWidth = 15;
        int manaBarHeight = 40;

        // Проверяем, наведена ли мышь на полосу маны
        if (mouseX >= manaBarX && mouseX <= manaBarX + manaBarWidth &&
                mouseY >= manaBarY && mouseY <= manaBarY + manaBarHeight) {
            this.m_96602_(poseStack, Component.m_237113_("Мана: " + currentMana + " / " + this.f_97732_.getBlockEntity().getMaxMana()), mouseX, mouseY);
        }

        this.m_7025_(poseStack, mouseX, mouseY);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrollDelta) {
        // Only passes the scroll on to super.
        return super.m_6050_(mouseX, mouseY, scrollDelta);
    }

}
