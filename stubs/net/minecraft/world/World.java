// Stand-in for Minecraft 1.7.10's World: a server or client world holding only multipart tiles; the
// sounds played are kept so the host can show them.
package net.minecraft.world;

import codechicken.lib.vec.BlockCoord;
import codechicken.multipart.TileMultipart;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World {
    public final boolean field_72995_K;
    public final Map<BlockCoord, TileMultipart> tiles = new HashMap<BlockCoord, TileMultipart>();
    public final List<String> sounds = new ArrayList<String>();

    public World(boolean remote) { field_72995_K = remote; }
    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { sounds.add(sound); }
}
