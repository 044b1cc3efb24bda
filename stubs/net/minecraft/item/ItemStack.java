// Stand-in for Minecraft 1.7.10's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private final int damage;
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item) { this(item, 1, 0); }

    /**
     * A negative damage is kept as given in this stub, unlike Minecraft, which raises it to zero.
     */
    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }
    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
    public Item func_77973_b() { return item; }
    public int func_77960_j() { return damage; }
    public boolean func_77942_o() { return field_77990_d != null; }
    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (field_77990_d != null) copy.field_77990_d = field_77990_d.func_74737_b();
        return copy;
    }
}
