/*
 * Draws the item held by a pedestal block entity above the block, scaled to three quarters and
 * turning with game time; an empty item draws nothing.
 */
package com.example.mmm.client.renderer;

import com.example.mmm.block.entity.StoneBrickPedistalBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemStack;

public class StoneBrickPedistalRenderer implements BlockEntityRenderer<StoneBrickPedistalBlockEntity> {

    public StoneBrickPedistalRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(StoneBrickPedistalBlockEntity blockEntity, float partialTicks, PoseStack matrixStack,
                       MultiBufferSource buffer, int combinedLight, int combinedOverlay) {

        ItemStack stack = blockEntity.getItem();
        if (stack.m_41619_()) return;

        // This push is matched by the pop at the end, so the translate, rotate and scale calls
        // apply only to this item.
        matrixStack.m_85836_();

        // Centering
        matrixStack.m_85837_(0.5, 1.2, 0.5);

        // Rotation
        float rotation = (blockEntity.m_58904_() != null ? blockEntity.m_58904_().m_46467_() + partialTicks : 0) * 4.0F % 360;
        // The rotation is game time plus partialTicks, times 4 per tick, wrapped at 360. For
        // example, time 100 with partialTicks 0.5 gives 402, which wraps to 42. With no level the
        // angle stays 0.
        matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(rotation));

        // Scale
        matrixStack.m_85841_(0.75F, 0.75F, 0.75F);

        // Item render
        Minecraft.m_91087_().m_91291_().m_174269_(stack, ItemTransforms.TransformType.FIXED, combinedLight, combinedOverlay,
                matrixStack, buffer, 0);

        matrixStack.m_85849_();
    }
}
