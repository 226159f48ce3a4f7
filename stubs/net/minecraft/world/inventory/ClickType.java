// Stand-in for the game's ClickType (not served here): the clicks a menu takes.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
