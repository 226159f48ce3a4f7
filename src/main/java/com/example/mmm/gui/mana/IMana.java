package com.example.mmm.gui.mana;

/**
 * A player's mana pool. Casting pays from it; the soul saturation potion fills it to the maximum.
 */
public interface IMana {
    int getMana();

    void consumeMana(int amount);

    void setMana(int mana);

    int getMaxMana();
}
