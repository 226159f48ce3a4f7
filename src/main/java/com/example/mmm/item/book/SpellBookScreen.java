package com.example.mmm.item.book;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Spell book screen: a 176×166 panel with the scroll slot and the book's spells, the selected one
 * marked.
 */
public class SpellBookScreen extends AbstractContainerScreen<SpellBookMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("mmm", "textures/gui/spell_book.png");

    public SpellBookScreen(SpellBookMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    /**
     * One line per spell in book order, each its translated name; the selected line starts with
     * "> ".
     */
    public List<Component> spellLines() {
        List<Component> lines = new ArrayList<>();
        CompoundTag tag = this.f_97732_.getBook().m_41783_();
        // A book with no tag yet gives no lines; the tag is only read here, never created.
        if (tag == null) return lines;
        ListTag spells = tag.m_128437_("Spells", 8);
        // A missing "Selected" reads as 0, so the first spell is marked when none was chosen. An
        // index past the end marks no line.
        int selected = tag.m_128451_("Selected");
        for (int i = 0; i < spells.size(); i++) {
            // Each id becomes the key "spell.<id>", for example id "mmm:fire" gives
            // "spell.mmm:fire". A key without a translation shows as the key itself.
            String name = Component.m_237115_("spell." + spells.m_128778_(i)).getString();
            // Two spaces on unselected lines keep the names aligned with the "> " prefix of the
            // selected line.
            lines.add(Component.m_237113_((i == selected ? "> " : "  ") + name)
                    .m_130940_(i == selected ? ChatFormatting.GOLD : ChatFormatting.GRAY));
        }
        return lines;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157456_(0, TEXTURE);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
        List<Component> lines = spellLines();
        for (int i = 0; i < lines.size(); i++) {
            // Line i is drawn at y = top + 8 + 10i, so the third spell sits 28 pixels below the
            // panel top; the list is not clipped to the panel.
            this.f_96547_.m_92889_(poseStack, lines.get(i), this.f_97735_ + 8, this.f_97736_ + 8 + i * 10, 0x404040);
        }
        this.m_7025_(poseStack, mouseX, mouseY);
    }
}
