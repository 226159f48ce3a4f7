// Stand-in for the game's ItemRenderer (not served here): item drawing does nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int light, int overlay,
            PoseStack pose, MultiBufferSource buffer, int seed) {
    }
}
