package landevio.lib.util.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

/**
 * Block drawing helpers.
 */
public class RenderBlockUtils {

    /**
     * Draws the six faces of a unit cube centred on the origin, each with its icon and normal, in
     * Minecraft's side order. The block may be null. The last argument selects no other way of drawing.
     */
    public static void drawFaces(RenderBlocks renderBlocks, Block block, IIcon down, IIcon up, IIcon north, IIcon south, IIcon west, IIcon east, boolean unused) {
        Tessellator t = Tessellator.field_78398_a;
        double o = -0.5D;

        t.func_78382_b(); t.func_78375_b(0.0F, -1.0F, 0.0F); renderBlocks.func_147768_a(block, o, o, o, down); t.func_78381_a();
        t.func_78382_b(); t.func_78375_b(0.0F, 1.0F, 0.0F); renderBlocks.func_147806_b(block, o, o, o, up); t.func_78381_a();
        t.func_78382_b(); t.func_78375_b(0.0F, 0.0F, -1.0F); renderBlocks.func_147761_c(block, o, o, o, north); t.func_78381_a();
        t.func_78382_b(); t.func_78375_b(0.0F, 0.0F, 1.0F); renderBlocks.func_147734_d(block, o, o, o, south); t.func_78381_a();
        t.func_78382_b(); t.func_78375_b(-1.0F, 0.0F, 0.0F); renderBlocks.func_147798_e(block, o, o, o, west); t.func_78381_a();
        t.func_78382_b(); t.func_78375_b(1.0F, 0.0F, 0.0F); renderBlocks.func_147764_f(block, o, o, o, east); t.func_78381_a();
    }
}
