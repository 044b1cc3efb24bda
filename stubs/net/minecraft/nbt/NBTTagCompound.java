// Stand-in for Minecraft 1.7.10's NBTTagCompound: named ints and doubles; a missing key reads as 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only ints and doubles, unlike Minecraft's compound, which also stores strings, lists and
 * nested tags.
 */
public class NBTTagCompound {
    private final Map<String, Number> tags = new HashMap<String, Number>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public int func_74762_e(String key) { return tags.containsKey(key) ? tags.get(key).intValue() : 0; }
    public void func_74780_a(String key, double value) { tags.put(key, value); }
    public double func_74769_h(String key) { return tags.containsKey(key) ? tags.get(key).doubleValue() : 0; }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
