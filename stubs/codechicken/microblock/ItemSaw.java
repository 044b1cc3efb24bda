// Stand-in for ForgeMultipart's microblock ItemSaw.
package codechicken.microblock;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemSaw extends Item implements Saw {
    private final int strength;

    public ItemSaw(int strength) { this.strength = strength; }

    @Override
    public int getCuttingStrength(ItemStack stack) { return strength; }
}
