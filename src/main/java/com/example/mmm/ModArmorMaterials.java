package com.example.mmm;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Armor materials: MAGIC for the magic robe and its legs, MAGIC2 for the hat. Durability and
 * defence are indexed feet, legs, chest, head.
 */
public record ModArmorMaterials(String name, int[] durability, int[] defense) implements ArmorMaterial {
    public static final ModArmorMaterials MAGIC =
            new ModArmorMaterials("mmm:magic", new int[] {195, 225, 240, 165}, new int[] {1, 4, 5, 1});
    public static final ModArmorMaterials MAGIC2 =
            new ModArmorMaterials("mmm:magic2", new int[] {130, 150, 160, 110}, new int[] {1, 2, 3, 2});

    @Override
    public int m_7366_(EquipmentSlot slot) {
        return durability[slot.m_20749_()];
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return defense[slot.m_20749_()];
    }

    @Override
    public String m_6082_() {
        return name;
    }
}
