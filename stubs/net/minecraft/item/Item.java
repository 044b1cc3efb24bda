// Stand-in for Minecraft 1.7.10's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }
    /**
     * These setters store nothing and just return this; Minecraft keeps each value.
     */
    public Item func_77655_b(String unlocalizedName) { return this; }
    public Item func_77625_d(int maxStackSize) { return this; }
    public Item func_77656_e(int maxDamage) { return this; }
    public Item func_111206_d(String textureName) { return this; }
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
}
