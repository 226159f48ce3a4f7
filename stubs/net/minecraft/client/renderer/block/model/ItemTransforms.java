// Stand-in for the game's ItemTransforms (not served here): the transform kinds.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType { NONE, FIXED, GUI, GROUND }
}
