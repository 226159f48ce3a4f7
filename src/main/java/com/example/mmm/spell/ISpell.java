/*
 * Contract each spell class here implements: a server-side cast step plus base mana cost, base
 * cooldown and a type key.
 */
package com.example.mmm.spell;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public interface ISpell {
    void cast(ServerLevel level, ServerPlayer caster, SpellContext ctx);

    int baseManaCost();

    int baseCooldown();

    default String getType() {return "default";}
}
