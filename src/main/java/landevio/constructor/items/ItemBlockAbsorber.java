/*
 * Item that carries parts of a single block type in its stack tag, under "parts" (a count),
 * "block" (a block id) and "meta". The static helpers create, fill, drain and check that tag.
 * PartConstructor uses them to take parts out when a part is placed and to put them back when one
 * is removed. A full block is worth ONE_BLOCK_PARTS parts, and one absorber holds at most 32
 * blocks' worth. The two static maps are shared by all players and record, per player name, the
 * part and operation chosen for editing on the server.
 */
package landevio.constructor.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import landevio.constructor.ConstructorMod;
import landevio.constructor.multipart.parts.PartConstructor;

public class ItemBlockAbsorber extends Item {

    /**
     * 4096 parts make one full cube. A part's cost is its volume in blocks times this value.
     */
    public static final int ONE_BLOCK_PARTS = 16*16*16;

    /**
     * PartConstructor.activate fills this on the server while Ctrl is held, mapping the player's
     * name to the part they will edit.
     */
    public static HashMap<String,PartConstructor> curOperations = new HashMap<String, PartConstructor>(); //keyed by player name
    /**
     * Operation index per player name. activate resets it to 0 whenever a part is chosen.
     */
    public static HashMap<String,Integer> operationTypes = new HashMap<String, Integer>();

    public ItemBlockAbsorber(){
        // A stack size of one keeps each absorber's tag, and so its parts and block, separate.
        func_77625_d(1);    //max stack size
        func_77656_e(0);
        func_111206_d(ConstructorMod.MODID.toLowerCase() + ":blockAbsorber");         //texture location
    }

    /**
     * Needs ConstructorItems.itemBlockAbsorber to be set first. Leaving out "block" and "meta"
     * lets setBlockForAbsorber accept any block on the first fill.
     */
    public static ItemStack getEmptyAbsorber(){
        ItemStack res = new ItemStack(ConstructorItems.itemBlockAbsorber);
        res.func_77982_d(new NBTTagCompound());

        res.field_77990_d.func_74768_a("parts",0);       //no parts and block by default

        return res;
    }
    /**
     * A different block or metadata is refused only while the stored count is above zero, so an
     * emptied absorber can be switched. With 4096 parts of id 1 meta 0, asking for meta 2 returns
     * false, but at 0 parts the new id and meta are written. The part count is not changed here.
     */
    public static boolean setBlockForAbsorber(ItemStack absorberStack, Block block,int meta){
        if(absorberStack.func_77942_o() && absorberStack.field_77990_d.func_74764_b("block") && absorberStack.field_77990_d.func_74764_b("parts") && absorberStack.field_77990_d.func_74762_e("parts") > 0){ //absorber already contains parts of some block

            if(absorberStack.field_77990_d.func_74762_e("block") != Block.func_149682_b(block) || absorberStack.field_77990_d.func_74762_e("meta") != meta)   //if we trying to add other block than already have
                return false;
        }
        if(!absorberStack.func_77942_o())
            absorberStack.func_77982_d(new NBTTagCompound());

        absorberStack.field_77990_d.func_74768_a("block", Block.func_149682_b(block));
        absorberStack.field_77990_d.func_74768_a("meta", meta);

        return true;
    }
    /**
     * Falls back to Blocks.field_150350_a when there is no tag or no stored block, so callers
     * comparing blocks never read a missing key.
     */
    public static Block getAbsorberBlock(ItemStack stack){
        if(stack.field_77990_d != null && stack.field_77990_d.func_74764_b("block"))
            return Block.func_149729_e(stack.field_77990_d.func_74762_e("block"));

        return Blocks.field_150350_a;
    }
    /**
     * -1 signals that no metadata is stored.
     */
    public static int getAbsorberMetadata(ItemStack stack){
        if(stack.field_77990_d != null && stack.field_77990_d.func_74764_b("meta"))
            return stack.field_77990_d.func_74762_e("meta");

        return -1;
    }
    /**
     * Only the count is checked and raised; matching the block is left to the caller. The limit is
     * 32 * 4096 = 131072. With 131000 stored, adding 100 would reach 131100, so the method returns
     * false and leaves the tag as it was.
     */
    public static boolean addBlockPartsForAbsorber(ItemStack absorberStack, int number){
        if(!absorberStack.func_77942_o())
            absorberStack.func_77982_d(new NBTTagCompound());

        int partsEx = absorberStack.field_77990_d.func_74764_b("parts") ? absorberStack.field_77990_d.func_74762_e("parts") : 0;

        if(number + partsEx > 32 * ONE_BLOCK_PARTS){           //So you can't add more than 32 blocks to one absorber
            return false;
        }

        absorberStack.field_77990_d.func_74768_a("parts", partsEx + number);

        return true;
    }

    /**
     * The check and the subtraction go together: on false nothing changes, so a caller can use the
     * result to decide whether to create a part.
     */
    public static boolean reduceAbsorberParts(ItemStack absorberStack, int number){
        if(!isReadyForPlacement(absorberStack,number))
            return false;

        absorberStack.field_77990_d.func_74768_a("parts", absorberStack.field_77990_d.func_74762_e("parts") - number);

        return true;
    }
    /**
     * Besides enough parts, both "block" and "meta" must be stored, so an absorber that was never
     * filled cannot place anything.
     */
    public static boolean isReadyForPlacement(ItemStack absorberStack, int partsNeeded){
        if(absorberStack.func_77942_o() && absorberStack.field_77990_d.func_74762_e("parts") >= partsNeeded && absorberStack.field_77990_d.func_74764_b("block") && absorberStack.field_77990_d.func_74764_b("meta")){
            return true;
        }

        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean b){
        if(stack.func_77942_o() && stack.field_77990_d.func_74764_b("parts")){
            list.add(EnumChatFormatting.GREEN + "Part number: " + EnumChatFormatting.GOLD + stack.field_77990_d.func_74762_e("parts"));

            if(stack.field_77990_d.func_74764_b("block")){

                list.add(EnumChatFormatting.GREEN + "Block: " + EnumChatFormatting.GOLD + Block.func_149729_e(stack.field_77990_d.func_74762_e("block")).func_149732_F());
                list.add(EnumChatFormatting.GREEN + "Block metadata: " + EnumChatFormatting.GOLD + stack.field_77990_d.func_74762_e("meta"));

            }
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }
    /**
     * Returning false means using the item on a block does nothing here.
     */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float x1,float y1,float z1)
      {
        return false;
    }
}
