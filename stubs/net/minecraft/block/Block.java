// Stand-in for Minecraft 1.7.10's Block: an id registry and the block properties the mod reads.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.IIcon;

public class Block {
    private static final Map<Integer, Block> REGISTRY = new HashMap<Integer, Block>();
    private final int id;
    private final String name;
    private final boolean normalCube, tileEntity;
    private final int harvestLevel;
    public final SoundType field_149762_H;

    public Block(int id, String name, boolean normalCube, boolean tileEntity, int harvestLevel, SoundType sound) {
        this.id = id;
        this.name = name;
        this.normalCube = normalCube;
        this.tileEntity = tileEntity;
        this.harvestLevel = harvestLevel;
        this.field_149762_H = sound;
        REGISTRY.put(id, this);
        // Each block gets its ItemBlock at once here; in Minecraft a block's item is made and
        // registered separately.
        new ItemBlock(this);
    }
    public static int func_149682_b(Block block) { return block == null ? -1 : block.id; }

    /** Unknown ids give air. */
    public static Block func_149729_e(int id) {
        Block air = Blocks.field_150350_a; // fills the registry first
        Block block = REGISTRY.get(id);
        return block == null ? air : block;
    }
    public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a; }
    public String func_149732_F() { return name; }
    public int func_149701_w() { return 0; }

    /**
     * Gives a new icon each call, named from the block, side and meta; Minecraft's default returns
     * the block's one icon for any side.
     */
    public IIcon func_149691_a(int side, int meta) {
        final String icon = name + ":" + side + ":" + meta;
        return new IIcon() {
            public String func_94215_i() { return icon; }
        };
    }
    public boolean func_149686_d() { return normalCube; }
    public boolean hasTileEntity(int meta) { return tileEntity; }
    public int getHarvestLevel(int meta) { return harvestLevel; }

    public static class SoundType {
        private final String name;
        private final float volume, pitch;

        public SoundType(String name, float volume, float pitch) {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }
        public String func_150495_a() { return "dig." + name; }
        public float func_150497_c() { return volume; }
        public float func_150494_d() { return pitch; }
    }
}
