package com.example.mmm;

import net.minecraft.world.item.ArmorMaterial;

/**
 * Armor material of the hat.
 */
public class ModArmorMaterials2 {
    public static final ArmorMaterial MAGIC2 =
            new ModArmorMaterials("mmm:magic2", new int[] {130, 150, 160, 110}, new int[] {1, 2, 3, 2});
}
