// Stand-in for the game's TooltipFlag (not served here): the kind of tooltip asked for.
package net.minecraft.world.item;

public interface TooltipFlag {
    enum Default implements TooltipFlag {
        NORMAL
    }
}
