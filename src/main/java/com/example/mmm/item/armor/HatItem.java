/*
 * Armor item that passes its material, slot and properties unchanged to ArmorItem and adds no
 * behaviour.
 */
package com.example.mmm.item.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class HatItem extends ArmorItem {
    public HatItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(material, slot, properties);
    }
}
