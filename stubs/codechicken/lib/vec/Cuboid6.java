// Stand-in for CodeChickenLib's Cuboid6.
package codechicken.lib.vec;

public class Cuboid6 {
    public Vector3 min, max;

    public Cuboid6(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        min = new Vector3(minX, minY, minZ);
        max = new Vector3(maxX, maxY, maxZ);
    }
    public Cuboid6 copy() { return new Cuboid6(min.x, min.y, min.z, max.x, max.y, max.z); }

    /** Boxes that only touch do not intersect. */
    public boolean intersects(Cuboid6 b) {
        return max.x - 1e-5 > b.min.x && b.max.x - 1e-5 > min.x && max.y - 1e-5 > b.min.y && b.max.y - 1e-5 > min.y
                && max.z - 1e-5 > b.min.z && b.max.z - 1e-5 > min.z;
    }
}
