// Stand-in for the game's ClampedItemPropertyFunction (not served here): the property value for a stack.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@FunctionalInterface
public interface ClampedItemPropertyFunction {
    float m_142187_(ItemStack stack, Level level, LivingEntity entity, int seed);
}
