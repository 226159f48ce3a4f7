/*
 * Maps spell ids to spells in a static HashMap: registering an existing id replaces its spell, get
 * returns null for unknown ids, and the id set is a live view.
 */
package com.example.mmm.registry;

import com.example.mmm.spell.ISpell;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class SpellRegisty {
    private static final Map<ResourceLocation, ISpell> SPELLS = new HashMap<>();

    public static void register(ResourceLocation id, ISpell spell) {
        SPELLS.put(id, spell);
    }

    public static ISpell get(ResourceLocation id) {
        return SPELLS.get(id);
    }
    public static Set<ResourceLocation> getAllSpellIds() {
        return SPELLS.keySet();
    }

}
