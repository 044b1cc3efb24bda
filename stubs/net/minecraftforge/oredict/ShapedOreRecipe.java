// Stand-in for Forge's ShapedOreRecipe, for 3x3 patterns; a String ingredient is an ore name.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    private final Object[] input = new Object[9];

    /**
     * Needs nine pattern characters and ItemStack or ore-name keys; Forge's also takes smaller
     * shapes and Item or Block keys.
     */
    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        StringBuilder shape = new StringBuilder();
        int i = 0;
        while (recipe[i] instanceof String) shape.append((String) recipe[i++]);
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i < recipe.length; i += 2)
            keys.put((Character) recipe[i], recipe[i + 1] instanceof String ? OreDictionary.getOres((String) recipe[i + 1]) : recipe[i + 1]);
        for (int slot = 0; slot < 9; slot++) input[slot] = keys.get(shape.charAt(slot));
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        // Unlike Forge's, never tries the mirrored pattern.
        for (int slot = 0; slot < 9; slot++) {
            ItemStack have = inv.func_70301_a(slot);
            if (input[slot] == null ? have != null : have == null || !matches(input[slot], have)) return false;
        }
        return true;
    }

    private static boolean matches(Object want, ItemStack have) {
        if (want instanceof List) {
            for (Object ore : (List<?>) want)
                if (matches(ore, have)) return true;
            return false;
        }
        ItemStack stack = (ItemStack) want;
        return stack.func_77973_b() == have.func_77973_b() && (stack.func_77960_j() == 32767 || stack.func_77960_j() == have.func_77960_j());
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

    @Override
    public int func_77570_a() { return 9; }

    @Override
    public ItemStack func_77571_b() { return output; }
}
