// Stand-in for the game's Packet (not served here): a message to a listener.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
