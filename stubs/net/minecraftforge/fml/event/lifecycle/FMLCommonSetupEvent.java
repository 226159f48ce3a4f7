// Stand-in for Forge's FMLCommonSetupEvent (not served here): the common setup stage.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
