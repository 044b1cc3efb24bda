// Stand-in for Minecraft 1.7.10's Vec3; only passed along here.
package net.minecraft.util;

public class Vec3 {
}
