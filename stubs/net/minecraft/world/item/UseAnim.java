// Stand-in for the game's UseAnim (not served here): the use animations.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK, BLOCK, BOW
}
