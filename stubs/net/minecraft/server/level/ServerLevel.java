// Stand-in for the game's ServerLevel (not served here): a level of the server, with flat ground where the dimension has it, a spawn point and the structure manager.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final BlockState ground;
    private final int groundTop;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, BlockState ground, int groundTop) {
        super(dimension);
        this.server = server;
        this.ground = ground;
        this.groundTop = groundTop;
    }

    @Override
    protected BlockState baseState(BlockPos pos) {
        return ground != null && pos.m_123342_() <= groundTop && pos.m_123342_() >= m_141937_() ? ground : super.baseState(pos);
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public StructureTemplateManager m_215082_() {
        return server.getStructureManager();
    }

    public BlockPos m_220360_() {
        return new BlockPos(0, ground != null ? groundTop + 1 : 64, 0);
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // Ignores the heightmap type and scans down for the first non-air block, where the game
        // reads the requested heightmap.
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            BlockPos at = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            if (!m_8055_(at).m_60795_()) return at.m_7494_();
        }
        return new BlockPos(pos.m_123341_(), m_141937_(), pos.m_123343_());
    }

    public void m_46745_(BlockPos pos) {
    }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Spawns nothing and returns 0, where the game returns how many players it sent the
        // particles to.
        return 0;
    }
}
