// Stand-in for ForgeMultipart's microblock Saw.
package codechicken.microblock;

import net.minecraft.item.ItemStack;

public interface Saw {
    int getCuttingStrength(ItemStack stack);
}
