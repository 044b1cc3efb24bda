// Stand-in for CodeChickenLib's BlockCoord.
package codechicken.lib.vec;

public class BlockCoord {
    public int x, y, z;

    public BlockCoord(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Moves one block towards the side (0 down, 1 up, 2 north, 3 south, 4 west, 5 east). */
    public BlockCoord offset(int side) {
        x += side == 4 ? -1 : side == 5 ? 1 : 0;
        y += side == 0 ? -1 : side == 1 ? 1 : 0;
        z += side == 2 ? -1 : side == 3 ? 1 : 0;
        return this;
    }

    @Override
    public boolean equals(Object o) { return o instanceof BlockCoord && ((BlockCoord) o).x == x && ((BlockCoord) o).y == y && ((BlockCoord) o).z == z; }

    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }
}
