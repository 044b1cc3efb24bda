// Stand-in for ForgeMultipart's TMultiPart. sendDescUpdate hands writeDesc's data to the part's copy in
// the client world, made there on first use by MultiPartRegistry.
package codechicken.multipart;

import codechicken.lib.data.MCDataInput;
import codechicken.lib.data.MCDataOutput;
import codechicken.lib.packet.PacketCustom;
import codechicken.lib.vec.Cuboid6;
import java.util.Collections;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class TMultiPart {
    TileMultipart tile;

    public abstract String getType();

    public TileMultipart tile() { return tile; }
    public World world() { return tile.world; }
    public int x() { return tile.pos.x; }
    public int y() { return tile.pos.y; }
    public int z() { return tile.pos.z; }
    public void save(NBTTagCompound tag) {}
    public void load(NBTTagCompound tag) {}
    public void writeDesc(MCDataOutput out) {}
    public void readDesc(MCDataInput in) {}
    public void update() {}
    public Iterable<Cuboid6> getOcclusionBoxes() { return Collections.emptyList(); }
    public boolean activate(EntityPlayer player, MovingObjectPosition hit, ItemStack held) { return false; }

    public void sendDescUpdate() {
        Minecraft mc = Minecraft.func_71410_x();
        // With no client this does nothing; in ForgeMultipart the description data is sent as a
        // packet to the players watching the chunk.
        if (mc == null) return;
        PacketCustom packet = new PacketCustom(getType(), 0);
        writeDesc(packet);
        int index = tile.partList.indexOf(this);
        TileMultipart copy = mc.field_71441_e.tiles.get(tile.pos);
        while (copy == null || copy.partList.size() <= index)
            copy = TileMultipart.addPart(mc.field_71441_e, tile.pos, MultiPartRegistry.createPart(getType(), true));
        copy.partList.get(index).readDesc(packet);
    }
}
