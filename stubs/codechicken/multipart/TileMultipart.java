// Stand-in for ForgeMultipart's TileMultipart: the parts in one block space. A part fits when its
// occlusion boxes meet no other part's; an emptied tile leaves its world, on the server and the client.
package codechicken.multipart;

import codechicken.lib.vec.BlockCoord;
import codechicken.lib.vec.Cuboid6;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class TileMultipart {
    public final World world;
    public final BlockCoord pos;
    public final List<TMultiPart> partList = new ArrayList<TMultiPart>();

    private TileMultipart(World world, BlockCoord pos) {
        this.world = world;
        this.pos = pos;
    }

    public static boolean canPlacePart(World world, BlockCoord pos, TMultiPart part) {
        TileMultipart tile = world.tiles.get(pos);
        return tile == null || tile.canReplacePart(null, part);
    }

    public static TileMultipart addPart(World world, BlockCoord pos, TMultiPart part) {
        TileMultipart tile = world.tiles.get(pos);
        if (tile == null) {
            tile = new TileMultipart(world, new BlockCoord(pos.x, pos.y, pos.z));
            world.tiles.put(tile.pos, tile);
        }
        tile.partList.add(part);
        part.tile = tile;
        return tile;
    }

    /** Whether part fits here once old is gone. */
    public boolean canReplacePart(TMultiPart old, TMultiPart part) {
        for (TMultiPart other : partList)
            if (other != old)
                for (Cuboid6 a : other.getOcclusionBoxes())
                    for (Cuboid6 b : part.getOcclusionBoxes())
                        if (a.intersects(b)) return false;
        return true;
    }

    public void remPart(TMultiPart part) {
        int index = partList.indexOf(part);
        partList.remove(index);
        if (partList.isEmpty()) world.tiles.remove(pos);
        Minecraft mc = Minecraft.func_71410_x();
        TileMultipart copy = mc == null || world.field_72995_K ? null : mc.field_71441_e.tiles.get(pos);
        if (copy != null && index < copy.partList.size()) copy.remPart(copy.partList.get(index));
    }
    public void update() { for (TMultiPart part : new ArrayList<TMultiPart>(partList)) part.update(); }
}
