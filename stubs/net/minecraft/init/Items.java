// Stand-in for Minecraft 1.7.10's Items: the vanilla items the mod's recipes use.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151133_ar = new Item();
    public static final Item field_151043_k = new Item();
}
