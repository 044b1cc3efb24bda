// Stand-in for Minecraft 1.7.10's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityItem {
    public EntityItem(World world, double x, double y, double z) {}
}
