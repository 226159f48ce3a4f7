// Stand-in for the game's ArmorItem (not served here): worn in its slot when used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Moves the held stack into its armor slot when that slot is empty, otherwise hands the held stack
 * back unchanged.
 */
public class ArmorItem extends Item {
    protected final ArmorMaterial f_40379_;
    protected final EquipmentSlot f_40377_;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties);
        this.f_40379_ = material;
        this.f_40377_ = slot;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (!player.m_6844_(f_40377_).m_41619_()) return InteractionResultHolder.m_19100_(held);
        player.m_8061_(f_40377_, held.m_41777_());
        held.m_41764_(0);
        return InteractionResultHolder.m_19092_(held, level.f_46443_);
    }
}
