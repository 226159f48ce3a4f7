// Stand-in for Forge's Event (not served here): the plain base of everything posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
