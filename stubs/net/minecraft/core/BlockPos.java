// Stand-in for the game's BlockPos (not served here): an immutable block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Always makes a new position, while the game's BlockPos returns itself for a zero offset; the
     * results are equal either way.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    public BlockPos m_121955_(Vec3i v) {
        return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    public BlockPos m_121996_(Vec3i v) {
        return m_7918_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_());
    }

    public BlockPos m_121945_(Direction direction) {
        return m_121955_(direction.m_122436_());
    }

    public boolean m_123314_(Vec3i other, double dist) {
        double dx = m_123341_() - other.m_123341_(), dy = m_123342_() - other.m_123342_(), dz = m_123343_() - other.m_123343_();
        return dx * dx + dy * dy + dz * dz < dist * dist;
    }

    public BlockPos m_7949_() {
        return this;
    }
}
