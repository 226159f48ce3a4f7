// Stand-in for the game's Level (not served here): block states by position, a block entity for each entity block set and its ticker run each tick, entities, random and game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Unlike the game, the side is always server, block updates, particles and sounds are dropped, and
 * tick() is a driver that only this stub has.
 */
public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
    public final boolean f_46443_ = false;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public abstract MinecraftServer m_7654_();

    protected BlockState baseState(BlockPos pos) {
        return Blocks.f_50016_.m_49966_();
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = states.get(pos);
        return state != null ? state : baseState(pos);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /**
     * Fixed at 320 here; the game reads the build height from the dimension type.
     */
    public int m_151558_() {
        return 320;
    }

    /**
     * Fixed at -64 here, for the same reason.
     */
    public int m_141937_() {
        return -64;
    }

    /**
     * The flags are ignored: there are no neighbour updates and no onPlace call, only the old
     * block's onRemove, unlike the game.
     */
    @SuppressWarnings("unchecked")
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_()) return false;
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        pos = pos.m_7949_();
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be == null && state.m_60734_() instanceof EntityBlock block && (be = block.m_142194_(pos, state)) != null) {
            be.m_142339_(this);
            blockEntities.put(pos, be);
        }
        if (be != null) {
            be.m_155250_(state);
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<BlockEntity>) be.m_58903_());
            if (ticker == null) tickers.remove(pos); else tickers.put(pos, ticker);
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // Always sets air and ignores isMoving, where the game puts back the block of the fluid
        // that was there.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
        tickers.remove(pos);
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public List<Entity> m_45933_(Entity except, AABB area) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && entity.m_20191_().m_82381_(area)) found.add(entity);
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : m_45933_(null, area)) {
            if (type.isInstance(entity)) found.add(type.cast(entity));
        }
        return found;
    }

    public long m_46467_() {
        return gameTime;
    }

    public DamageSources m_269111_() {
        return new DamageSources();
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /**
     * Runs the block entity tickers, then each entity followed by the blocks its box overlaps; the
     * game has no such method.
     */
    public void tick() {
        gameTime++;
        for (Map.Entry<BlockPos, BlockEntityTicker<BlockEntity>> entry : new ArrayList<>(tickers.entrySet())) {
            BlockEntity be = blockEntities.get(entry.getKey());
            if (be != null) entry.getValue().m_155252_(this, entry.getKey(), be.m_58900_(), be);
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.f_19853_ != this) continue;
            entity.m_8119_();
            touchBlocks(entity);
        }
    }

    private void touchBlocks(Entity entity) {
        AABB box = entity.m_20191_();
        BlockPos min = BlockPos.m_274561_(box.f_82288_ + 1.0E-7, box.f_82289_ + 1.0E-7, box.f_82290_ + 1.0E-7);
        BlockPos max = BlockPos.m_274561_(box.f_82291_ - 1.0E-7, box.f_82292_ - 1.0E-7, box.f_82293_ - 1.0E-7);
        for (int x = min.m_123341_(); x <= max.m_123341_(); x++) {
            for (int y = min.m_123342_(); y <= max.m_123342_(); y++) {
                for (int z = min.m_123343_(); z <= max.m_123343_(); z++) {
                    if (entity.f_19853_ != this) return;
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = m_8055_(pos);
                    state.m_60734_().m_7892_(state, this, pos, entity);
                }
            }
        }
    }
}
