/*
 * Defines the resource key that names the pocket dimension's level under the mod id, so code can
 * fetch that level by key.
 */
package com.example.mmm.registry;

import com.example.mmm.mastermagicmod;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * The pocket dimension is defined by data/mastermagicmod/dimension/pocket.json.
 */
public class ModDimensions {
    public static final ResourceKey<Level> POCKET_DIM =
            ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(mastermagicmod.MOD_ID, "pocket"));
}
