// Stand-in for the game's ArmorMaterial (not served here): what an armor material tells.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public interface ArmorMaterial {
    int m_7366_(EquipmentSlot slot);

    int m_7365_(EquipmentSlot slot);

    String m_6082_();
}
