// Stand-in for the game's ClientGamePacketListener (not served here).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
