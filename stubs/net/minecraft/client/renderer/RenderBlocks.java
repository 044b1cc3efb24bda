// Stand-in for Minecraft 1.7.10's RenderBlocks: draws nothing, but keeps each face asked for as
// "side:icon" so the host can show it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class RenderBlocks {
    public static final List<String> drawn = new ArrayList<String>();

    public void func_147775_a(Block block) {}
    /**
     * Records side and icon name only; real RenderBlocks adds the face's four vertices to the
     * Tessellator.
     */
    public void func_147768_a(Block block, double x, double y, double z, IIcon icon) { drawn.add("0:" + icon.func_94215_i()); }
    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) { drawn.add("1:" + icon.func_94215_i()); }
    public void func_147761_c(Block block, double x, double y, double z, IIcon icon) { drawn.add("2:" + icon.func_94215_i()); }
    public void func_147734_d(Block block, double x, double y, double z, IIcon icon) { drawn.add("3:" + icon.func_94215_i()); }
    public void func_147798_e(Block block, double x, double y, double z, IIcon icon) { drawn.add("4:" + icon.func_94215_i()); }
    public void func_147764_f(Block block, double x, double y, double z, IIcon icon) { drawn.add("5:" + icon.func_94215_i()); }
}
