/*
 * Draws the altar core GUI: a 176 by 166 background centred on screen, and a vertical mana bar
 * that fills from the bottom by the ratio of current to maximum mana. Current mana comes from
 * AltarCoreMenu.getMana, while the maximum is read from the block entity the menu holds. Hovering
 * over the bar shows both numbers as a tooltip.
 */
package com.example.mmm.block;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AltarCoreScreen extends AbstractContainerScreen<AltarCoreMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mmm", "textures/gui/altar_gui.png");

    public AltarCoreScreen(AltarCoreMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centres the panel. For example, a width of 480 gives (480 - 176) / 2 = 152, and integer
        // division drops any odd pixel.
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157456_(0, TEXTURE);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
        drawManaBar(poseStack);
    }

    private void drawManaBar(PoseStack poseStack) {
        int mana = f_97732_.getMana();
        int maxMana = f_97732_.getBlockEntity().getMaxMana();
        // A maximum of 0 or less yields a ratio of 0, which avoids dividing by zero and leaves the
        // bar empty.
        float manaRatio = maxMana > 0 ? (float) mana / maxMana : 0;

        // Позиция и размеры полосы маны
        int barX = this.f_97735_ + 15;
        int barY = this.f_97736_ + 25;
        int barWidth = 15;
        int barHeight = 40;

        // Фон полосы
        this.m_93172_(poseStack, barX, barY, barX + barWidth, barY + barHeight, 0xFF333333);

        // Заполненная часть
        if (manaRatio > 0.0f) {
            // The cast truncates toward zero. For example, mana 250 of 1000 gives a ratio of 0.25
            // and a fill 10 high, drawn from barY + 30 to barY + 40.
            int filledHeight = (int) (barHeight * manaRatio);
            this.m_93172_(poseStack,
                    barX,
                    barY + barHeight - filledHeight,
                    barX + barWidth,
                    barY + barHeight,
                    0xFF0099FF
            );
        }

        // Рамка полосы
        this.m_93172_(poseStack, barX - 1, barY - 1, barX + barWidth + 1, barY, 0xFF666666);
        // The frame is drawn after the fill as four 1-pixel strips around the bar.
        this.m_93172_(poseStack, barX - 1, barY + barHeight - 1, barX + barWidth + 1, barY + barHeight, 0xFF666666);
        this.m_93172_(poseStack, barX - 1, barY - 1, barX, barY + barHeight, 0xFF666666);
        this.m_93172_(poseStack, barX + barWidth, barY - 1, barX + barWidth + 1, barY + barHeight, 0xFF666666);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
        int mana = f_97732_.getMana();
        int maxMana = f_97732_.getBlockEntity().getMaxMana();
        // These bounds repeat the ones in drawManaBar and must be changed together, or the hover
        // area and the drawn bar drift apart.
        int barX = this.f_97735_ + 15;
        int barY = this.f_97736_ + 25;
        int barWidth = 15;
        int barHeight = 40;
        // Both edges are inclusive, so the hover area is 16 by 41 pixels.
        if (mouseX >= barX && mouseX <= barX + barWidth && mouseY >= barY && mouseY <= barY + barHeight) {
            this.m_96602_(poseStack, Component.m_237113_("Мана: " + mana + " / " + maxMana), mouseX, mouseY);
        }
        this.m_7025_(poseStack, mouseX, mouseY);
    }
}
