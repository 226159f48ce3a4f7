// Stand-in for the game's DamageSources (not served here): the causes the spells use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player);
    }

    public DamageSource m_269425_() {
        return new DamageSource("inFire", null);
    }
}
