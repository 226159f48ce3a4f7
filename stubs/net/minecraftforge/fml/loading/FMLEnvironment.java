// Stand-in for Forge's FMLEnvironment (not served here): the side this process runs, the client, as the host is both sides.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
