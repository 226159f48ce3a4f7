// Stand-in for the game's Connection (not served here): the in-process link to the client.
package net.minecraft.network;

public class Connection {
}
