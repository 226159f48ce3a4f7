/*
 * Screen for MagicInventoryMenu that draws one 176 by 200 region of the magic_inventory texture as
 * its background. It uses the same three-step render order as BackpackScreen.
 */
package com.example.mmm.gui.inventory;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MagicInventoryScreen extends AbstractContainerScreen<MagicInventoryMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mastermagicmod", "textures/gui/magic_inventory.png");

    public MagicInventoryScreen(MagicInventoryMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // Width and height also set the size of the texture region drawn in m_7286_.
        this.f_97726_ = 176;
        this.f_97727_ = 200;
    }

    @Override
    protected void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157456_(0, TEXTURE);
        this.m_93228_(pose, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        // The output of m_7333_ comes first, super renders over it, and m_7025_ draws last.
        this.m_7333_(pose);
        super.m_6305_(pose, mouseX, mouseY, partialTick);
        this.m_7025_(pose, mouseX, mouseY);
    }
}
