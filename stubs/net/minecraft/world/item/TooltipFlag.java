// Stand-in for the game's TooltipFlag (not served here): whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {

    enum Default implements TooltipFlag {
        NORMAL, ADVANCED;
    }
}
