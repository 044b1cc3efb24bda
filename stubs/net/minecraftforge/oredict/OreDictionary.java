// Stand-in for Forge's OreDictionary, with the vanilla ore names the mod uses.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, ArrayList<ItemStack>> ORES = new HashMap<String, ArrayList<ItemStack>>();

    static {
        // Only ingotGold preregistered; Forge also registers ingotIron, gemDiamond and more.
        registerOre("ingotGold", new ItemStack(Items.field_151043_k));
    }
    public static void registerOre(String name, ItemStack ore) { getOres(name).add(ore); }

    public static ArrayList<ItemStack> getOres(String name) {
        if (!ORES.containsKey(name)) ORES.put(name, new ArrayList<ItemStack>());
        return ORES.get(name);
    }
}
