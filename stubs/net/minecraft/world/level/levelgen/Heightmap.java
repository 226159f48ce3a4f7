// Stand-in for the game's Heightmap (not served here): the kinds of height maps.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING
    }
}
