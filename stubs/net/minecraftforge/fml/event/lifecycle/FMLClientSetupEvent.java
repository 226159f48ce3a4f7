// Stand-in for Forge's FMLClientSetupEvent (not served here): the client setup stage.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
