// Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks the mod and its tests use, under their ids.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.Block.SoundType;

public class Blocks {
    private static final SoundType STONE = new SoundType("stone", 1.0F, 1.0F);
    public static final Block field_150350_a = new Block(0, "Air", false, false, -1, STONE);
    public static final Block field_150348_b = new Block(1, "Stone", true, false, 0, STONE);
    public static final Block field_150359_w = new Block(20, "Glass", false, false, -1, new SoundType("glass", 1.0F, 1.0F));
    public static final Block field_150343_Z = new Block(49, "Obsidian", true, false, 3, STONE);
    public static final Block field_150486_ae = new Block(54, "Chest", false, true, -1, new SoundType("wood", 1.0F, 1.0F));
    public static final Block field_150484_ah = new Block(57, "Block of Diamond", true, false, 2, new SoundType("metal", 1.0F, 1.5F));
}
