/*
 * Attaches a mana pool to every Player entity. attach adds a new PlayerMana, which serves both as
 * the IMana value handed out by getCapability and as the serializer that writes and reads the
 * single "Mana" int. Every write goes through setMana, which clamps the value to the range 0 to
 * 100.
 */
package com.example.mmm.gui.mana;

import com.example.mmm.mastermagicmod;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives every player a mana pool, saved and loaded with the player.
 */
@Mod.EventBusSubscriber(modid = mastermagicmod.MOD_ID)
public class ManaCapability {
    /**
     * The token's type argument selects IMana. getCapability compares requests to this instance by
     * identity.
     */
    public static final Capability<IMana> MANA = CapabilityManager.get(new CapabilityToken<>() {});

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            // A new PlayerMana for each player, so no two players share a pool.
            event.addCapability(new ResourceLocation(mastermagicmod.MOD_ID, "mana"), new PlayerMana());
        }
    }

    /**
     * At most 100 mana; a new player starts full.
     */
    public static class PlayerMana implements IMana, ICapabilitySerializable<CompoundTag> {
        private static final int MAX_MANA = 100;
        private int mana = MAX_MANA;
        /**
         * Created once and cast on each request, so every caller receives an optional wrapping
         * this same object.
         */
        private final LazyOptional<IMana> holder = LazyOptional.of(() -> this);

        @Override
        public int getMana() {
            return mana;
        }

        @Override
        public void consumeMana(int amount) {
            // Goes through the clamp: 30 minus 50 leaves 0, not -20. A negative amount adds mana,
            // up to 100.
            setMana(mana - amount);
        }

        @Override
        public void setMana(int mana) {
            // Clamp to 0–100: 150 becomes 100 and -5 becomes 0.
            this.mana = Math.max(0, Math.min(mana, MAX_MANA));
        }

        @Override
        public int getMaxMana() {
            return MAX_MANA;
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Any other capability yields empty; the side is ignored.
            return cap == MANA ? holder.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("Mana", mana);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag tag) {
            // A tag without "Mana" reads as 0, so it loads an empty pool rather than the starting
            // 100.
            setMana(tag.m_128451_("Mana"));
        }
    }
}
