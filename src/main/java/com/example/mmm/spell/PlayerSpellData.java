package com.example.mmm.spell;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Each player's casts of each spell, kept in the player's persistent data under "mmm_spells".
 */
public class PlayerSpellData {
    private static final String KEY = "mmm_spells";
    /**
     * Casts needed for levels 1 to 5: a spell never cast is level 1, ten casts make it level 2.
     */
    private static final int[] LEVEL_CASTS = {0, 10, 30, 60, 100};

    public static SpellProgress getSpell(Player player, ResourceLocation id) {
        return new SpellProgress(player.getPersistentData().m_128469_(KEY).m_128451_(id.toString()));
    }

    public static void saveSpell(Player player, ResourceLocation id, SpellProgress progress) {
        CompoundTag spells = player.getPersistentData().m_128469_(KEY);
        spells.m_128405_(id.toString(), progress.casts);
        player.getPersistentData().m_128365_(KEY, spells);
    }

    public static class SpellProgress {
        private int casts;

        private SpellProgress(int casts) {
            this.casts = casts;
        }

        public void addCast() {
            casts++;
        }

        public int getLevel() {
            int level = 0;
            for (int needed : LEVEL_CASTS) {
                if (casts >= needed) level++;
            }
            return level;
        }
    }
}
