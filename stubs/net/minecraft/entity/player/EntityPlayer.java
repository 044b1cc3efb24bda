// Stand-in for Minecraft 1.7.10's EntityPlayer. The host sets the held stack and sneaking.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer {
    public World field_70170_p;
    private final String name;
    /** The held stack; a client player and its server player share it, as the game keeps them in step. */
    public ItemStack[] held = new ItemStack[1];
    public boolean sneaking;

    public EntityPlayer(World world, String name) {
        this.field_70170_p = world;
        this.name = name;
    }
    public String func_70005_c_() { return name; }
    public ItemStack func_71045_bC() { return held[0]; }
    public boolean func_70093_af() { return sneaking; }
}
