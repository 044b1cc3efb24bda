package landevio.constructor.recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import landevio.constructor.items.ItemBlockAbsorber;

/**
 * Releases the whole blocks an absorber holds: the absorber alone in the grid gives its block and
 * metadata, one for every ONE_BLOCK_PARTS parts.
 */
public class RecipeAbsorberRem implements IRecipe
{

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		return func_77572_b(inv) != null;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack absorber = null;

		// Anything beside one absorber in the grid gives no result.
		for(int i = 0; i < inv.func_70302_i_(); i++)
		{
			ItemStack stack = inv.func_70301_a(i);

			if(stack == null)
				continue;

			if(absorber != null || !(stack.func_77973_b() instanceof ItemBlockAbsorber))
				return null;

			absorber = stack;
		}

		if(absorber == null || !ItemBlockAbsorber.isReadyForPlacement(absorber, ItemBlockAbsorber.ONE_BLOCK_PARTS))
			return null;

		return new ItemStack(ItemBlockAbsorber.getAbsorberBlock(absorber), absorber.field_77990_d.func_74762_e("parts") / ItemBlockAbsorber.ONE_BLOCK_PARTS, ItemBlockAbsorber.getAbsorberMetadata(absorber));
	}

	@Override
	public int func_77570_a()
	{
		return 1;
	}

	/**
	 * The result depends on the absorber, so there is no fixed output.
	 */
	@Override
	public ItemStack func_77571_b()
	{
		return null;
	}

}
