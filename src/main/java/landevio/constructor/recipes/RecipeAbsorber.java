package landevio.constructor.recipes;

import codechicken.microblock.ItemSaw;
import codechicken.microblock.Saw;
import codechicken.microblock.handler.MicroblockProxy;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import landevio.constructor.items.ItemBlockAbsorber;

public class RecipeAbsorber implements IRecipe
{
	
	
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		// The grid matches exactly when a result can be built, so both paths share one set of
		// checks.
		return func_77572_b(inv) != null;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		// Only 3x3 grids; slots run row by row, so 4 is the centre, 1 top middle, 7 bottom middle.
		if(inv.func_70302_i_() != 9)//check grid size
			return null;
		
		// The other slots must be empty, or crafting would use up what lies in them.
		for(int i = 0; i < 9; i++)
			if(i % 3 != 1 && inv.func_70301_a(i) != null)
				return null;
		
		//slot in the center is the block
		
		//check that block for absorbtion
		ItemStack blocky = inv.func_70301_a(4);
		
		if(blocky == null || blocky.func_77942_o() || !Block.func_149634_a(blocky.func_77973_b()).func_149686_d() || Block.func_149634_a(blocky.func_77973_b()).hasTileEntity(blocky.func_77960_j()) || Block.func_149634_a(blocky.func_77973_b()) == Blocks.field_150350_a)
			return null;
	
		
		//bottom middle slot holds the absorber, top middle slot the saw
		
		ItemStack absorber = inv.func_70301_a(7);
		
		if(absorber == null || !(absorber.func_77973_b() instanceof ItemBlockAbsorber))
			return null;
		
		ItemStack saw = inv.func_70301_a(1);
		
		if(saw == null || !(saw.func_77973_b() instanceof ItemSaw) )
			return null;
		
		// Changes go to a copy, so the absorber in the grid is untouched when a later check fails.
		ItemStack re = absorber.func_77946_l();
		
		//block and meta must be the same
		
		if(re.field_77990_d.func_74762_e("block") != Block.func_149682_b(Block.func_149634_a(blocky.func_77973_b())) && re.field_77990_d.func_74762_e("parts") > 0)
			return null;
		// Block and meta must match only while the absorber already holds parts; an empty absorber
		// takes any block.
		if(re.field_77990_d.func_74762_e("meta") != blocky.func_77960_j() && re.field_77990_d.func_74762_e("parts") > 0)
			return null;
	
		//absorbion starts here, from here nullify if error happen
		
		if(!ItemBlockAbsorber.setBlockForAbsorber(re, Block.func_149634_a(blocky.func_77973_b()),blocky.func_77960_j()))//block and meta
			return null;
		
		// One absorbed block adds 4096 parts.
		if(!ItemBlockAbsorber.addBlockPartsForAbsorber(re, ItemBlockAbsorber.ONE_BLOCK_PARTS))//PARTS
			return null;
			
		int harvestLevel = Block.func_149634_a(blocky.func_77973_b()).getHarvestLevel(blocky.func_77960_j());
    	int cuttingStrength = ((Saw)saw.func_77973_b()).getCuttingStrength(saw);
    	
    	// The saw's cutting strength must reach the block's harvest level.
    	if(harvestLevel > cuttingStrength)
    		return null;
		
		return re;
	}

	@Override
	public int func_77570_a() 
	{
		return 9;
	}

	@Override
	public ItemStack func_77571_b() 
	{
		return new ItemStack(MicroblockProxy.sawDiamond());
	}

}
