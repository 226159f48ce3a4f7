/*
 * Registers a point of interest bound to the decoding table block and a wizard_master profession
 * that uses it as its job site. Both use the mastermagicmod namespace, not the mmm one used for
 * the blocks. ModVillagerEvents compares trade events against WIZARD_MASTER to add its trades.
 */
package com.example.mmm.registry;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagers {
    public static final String MOD_ID = "mastermagicmod";
    /**
     * WIZARD_POI takes its block states from ModBlocks.DECODING_TABLE.get() inside its supplier,
     * so the block register must have run first.
     */
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, MOD_ID);
    /**
     * WIZARD_MASTER's two job-site predicates both accept only a holder equal to WIZARD_POI,
     * looked up each time the test runs. Its two sets are empty.
     */
    public static final DeferredRegister<VillagerProfession> VILLAGER_POFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, MOD_ID);

    // 1. Register Custom POI
    public static final RegistryObject<PoiType> WIZARD_POI =
            POI_TYPES.register("wizard_poi",
                    () -> new PoiType(
                            ImmutableSet.copyOf(ModBlocks.DECODING_TABLE.get().m_49965_().m_61056_()),
                            1,  // max ticket count => number of villagers that can claim this POI
                            1   // valid range => radius in blocks
                    ));

    // 2. Register Custom Villager Profession
    public static final RegistryObject<VillagerProfession> WIZARD_MASTER = VILLAGER_POFESSIONS.register(
        "wizard_master",
        () -> new VillagerProfession(
                "wizard_master",
                x -> x.get() == WIZARD_POI.get(),
                x -> x.get() == WIZARD_POI.get(),
                ImmutableSet.of(),  
                ImmutableSet.of(),  
                SoundEvents.f_12566_));
        
}
