// Stand-in for FML's GameRegistry: items by "modid:name", recipes into the crafting manager.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry {
    public static final Map<String, Item> items = new HashMap<String, Item>();

    public static void registerItem(Item item, String name) { items.put(Loader.activeModId + ":" + name, item); }
    public static Item findItem(String modId, String name) { return items.get(modId + ":" + name); }
    public static void addRecipe(IRecipe recipe) { CraftingManager.func_77594_a().func_77592_b().add(recipe); }
}
