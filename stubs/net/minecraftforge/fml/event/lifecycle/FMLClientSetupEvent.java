// Stand-in for the game's FMLClientSetupEvent (not served here): the client setup stage.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
