// Stand-in for the game's Direction (not served here): the six faces, their normals and 2D values.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final Vec3i normal;
    private final int data2d;

    Direction(int x, int y, int z, int data2d) {
        this.normal = new Vec3i(x, y, z);
        this.data2d = data2d;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Vec3i m_122436_() {
        return normal;
    }

    public static Direction m_122364_(double yaw) {
        int index = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
        for (Direction d : values()) {
            if (d.data2d == index) return d;
        }
        throw new IllegalStateException();
    }
}
