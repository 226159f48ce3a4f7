// Stand-in for the game's ChatFormatting (not served here): the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY, BLUE, RED, GOLD, GREEN, YELLOW, WHITE, AQUA, DARK_PURPLE
}
