/*
 * Holds the deferred register for mob effects; nothing is registered until entries are added to it
 * and it is attached to an event bus.
 */
package com.example.mmm.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mob effects in the "mmm" namespace.
 */
public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mmm");
}
