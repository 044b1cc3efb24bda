// Stand-in for Minecraft 1.7.10's MovingObjectPosition: the block and side a ray hit; only passed along here.
package net.minecraft.util;

public class MovingObjectPosition {
    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {}
}
