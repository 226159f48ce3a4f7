/*
 * Entry class of the mod. Its constructor attaches the deferred registers from the registry
 * classes to the mod event bus, sets up networking, and adds listeners for common setup and
 * capability registration. Common setup registers eighteen spell instances under ids in the MOD_ID
 * namespace. In the client distribution only, it also registers the spell book's in_hand item
 * property. The capability listener registers the IMana interface.
 */
package com.example.mmm;

import com.example.mmm.gui.mana.IMana;
import com.example.mmm.network.NetworkHandler;
import com.example.mmm.registry.ModBlockEntities;
import com.example.mmm.registry.ModBlocks;
import com.example.mmm.registry.ModEffects;
import com.example.mmm.registry.ModItems;
import com.example.mmm.registry.ModMenus;
import com.example.mmm.registry.ModVillagers;
import com.example.mmm.registry.SpellRegisty;
import com.example.mmm.spell.cast.AreaHealSpell;
import com.example.mmm.spell.cast.ConcentratedLapisSpell;
import com.example.mmm.spell.cast.FireBreathSpell;
import com.example.mmm.spell.cast.FireDashSpell;
import com.example.mmm.spell.cast.FireWallSpell;
import com.example.mmm.spell.cast.FireballSpell;
import com.example.mmm.spell.cast.FlameAuraSpell;
import com.example.mmm.spell.cast.GravityPulseSpell;
import com.example.mmm.spell.cast.HealSpell;
import com.example.mmm.spell.cast.IceAuraSpell;
import com.example.mmm.spell.cast.LevitationSpell;
import com.example.mmm.spell.cast.LightningSpell;
import com.example.mmm.spell.cast.PocketPortalSpell;
import com.example.mmm.spell.cast.ResistanceSpell;
import com.example.mmm.spell.cast.ShieldAroundSpell;
import com.example.mmm.spell.cast.StoneShieldSpell;
import com.example.mmm.spell.cast.TeleportSpell;
import com.example.mmm.spell.cast.WindBlastSpell;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The id here is MOD_ID. ClientSetup repeats it as a literal, so the two must be kept equal.
 */
@Mod(mastermagicmod.MOD_ID)
public class mastermagicmod {

    public mastermagicmod() {
        // Each deferred register is handed the same mod bus, and its entries are created when that
        // bus fires registry events. That is why they are attached in the constructor, before any
        // setup event.
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModBlocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModMenus.MENUS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModEffects.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModBlockEntities.BLOCK_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModVillagers.POI_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModVillagers.VILLAGER_POFESSIONS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Called directly in the constructor rather than from a setup event.
        NetworkHandler.register();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::RegisterCapabilities);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);


    }
    /**
     * Runs on the common setup event, so the spell registry is filled on both the client and a
     * dedicated server.
     */
    private void setup(final FMLCommonSetupEvent event) {
        // The body runs later as one queued task, so the spells are registered one after another
        // in the order listed.
        event.enqueueWork(() -> {
            // Each id pairs MOD_ID with a short name, and each spell is a new instance. The short
            // names are the keys, not the class names: for example, StoneShieldSpell is shield and
            // TeleportSpell is tp.
            SpellRegisty.register(new ResourceLocation(MOD_ID, "fireball"), new FireballSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "flameaura"), new FlameAuraSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "gravpulse"), new GravityPulseSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "firebreath"), new FireBreathSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "areaheal"), new AreaHealSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "firedash"), new FireDashSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "firewall"), new FireWallSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "heal"), new HealSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "iceaura"), new IceAuraSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "levit"), new LevitationSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "lightning"), new LightningSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "resistance"), new ResistanceSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "shieldaround"), new ShieldAroundSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "shield"), new StoneShieldSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "tp"), new TeleportSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "windblast"), new WindBlastSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "pocketportal"), new PocketPortalSpell());
            SpellRegisty.register(new ResourceLocation(MOD_ID, "concentratedlapis"), new ConcentratedLapisSpell());

            // in_hand is 1.0 only when the rendered stack is the very same instance (==, not
            // equals) as the one returned by the holder's m_21205_ or m_21206_. With no holder it
            // is 0.0. Item properties are client classes, so a dedicated server skips this.
            if (FMLEnvironment.dist == Dist.CLIENT) ItemProperties.register(
                    ModItems.SPELL_BOOK.get(),
                    new ResourceLocation(MOD_ID, "in_hand"),
                    (stack, level, entity, seed) -> {
                        if (entity == null) return 0.0F;
                        if (entity.m_21205_() == stack || entity.m_21206_() == stack) {
                            return 1.0F;
                        }
                        return 0.0F;
                    }
            );
        });
    }

    /**
     * Registers IMana.class as a capability type, so a capability for it can be looked up and
     * attached elsewhere.
     */
    private void RegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(IMana.class);
    }
    public static final String MOD_ID = "mastermagicmod";
}
