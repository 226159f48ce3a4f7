// Stand-in for the game's MultiBufferSource (not served here): keeps nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
