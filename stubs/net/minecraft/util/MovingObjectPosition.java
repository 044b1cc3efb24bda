// Stand-in for Minecraft 1.7.10's MovingObjectPosition: the block and side a ray hit.
package net.minecraft.util;

public class MovingObjectPosition {
    public final int field_72311_b, field_72312_c, field_72309_d, field_72310_e;
    public final Vec3 field_72307_f;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        field_72311_b = x;
        field_72312_c = y;
        field_72309_d = z;
        field_72310_e = side;
        field_72307_f = hit;
    }
}
