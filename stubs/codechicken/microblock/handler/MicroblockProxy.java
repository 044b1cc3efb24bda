// Stand-in for ForgeMultipart's MicroblockProxy: the stone, iron and diamond saws.
package codechicken.microblock.handler;

import codechicken.microblock.ItemSaw;
import net.minecraft.item.Item;

public class MicroblockProxy {
    private static final Item STONE = new ItemSaw(1), IRON = new ItemSaw(2), DIAMOND = new ItemSaw(3);

    public static Item sawStone() { return STONE; }
    public static Item sawIron() { return IRON; }
    public static Item sawDiamond() { return DIAMOND; }
}
