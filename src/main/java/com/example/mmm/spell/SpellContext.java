package com.example.mmm.spell;

/**
 * What a cast hands to its spell: the wand's power multiplier and the caster's level of the spell.
 */
public class SpellContext {
    private final float powerMultiplier;
    private final int level;

    public SpellContext(float powerMultiplier, int level) {
        this.powerMultiplier = powerMultiplier;
        this.level = level;
    }

    public float getPowerMultiplier() {
        return powerMultiplier;
    }

    public int getLevel() {
        return level;
    }
}
