// Stand-in for CodeChickenLib's PacketCustom: values are read back in the order written. Sending hands
// the packet to the handler assigned to its channel on the other side of this one host.
package codechicken.lib.packet;

import codechicken.lib.data.MCDataInput;
import codechicken.lib.data.MCDataOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.network.play.INetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class PacketCustom implements MCDataInput, MCDataOutput {
    public static final Map<Object, IClientPacketHandler> clientHandlers = new HashMap<Object, IClientPacketHandler>();
    public static final Map<Object, IServerPacketHandler> serverHandlers = new HashMap<Object, IServerPacketHandler>();
    private final Object channel;
    private final int type;
    private final List<Object> data = new ArrayList<Object>();
    private int read;

    public PacketCustom(Object channel, int type) {
        this.channel = channel;
        this.type = type;
    }
    public int getType() { return type; }

    public PacketCustom writeInt(int value) {
        data.add(value);
        return this;
    }

    public PacketCustom writeBoolean(boolean value) {
        data.add(value);
        return this;
    }

    @Override
    public PacketCustom writeNBTTagCompound(NBTTagCompound tag) {
        data.add(tag.func_74737_b());
        return this;
    }
    public int readInt() { return (Integer) data.get(read++); }
    public boolean readBoolean() { return (Boolean) data.get(read++); }

    @Override
    public NBTTagCompound readNBTTagCompound() { return (NBTTagCompound) data.get(read++); }
    public static void assignHandler(Object channel, IClientPacketHandler handler) { clientHandlers.put(channel, handler); }
    public static void assignHandler(Object channel, IServerPacketHandler handler) { serverHandlers.put(channel, handler); }

    /** Reaches the client when its player is the one named. */
    public void sendToPlayer(EntityPlayer player) {
        Minecraft mc = Minecraft.func_71410_x();
        IClientPacketHandler handler = clientHandlers.get(channel);
        if (handler != null && mc != null && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(player.func_70005_c_()))
            handler.handlePacket(this, mc, null);
    }

    /** Reaches the server as sent by the server's player of the client player's name. */
    public void sendToServer() {
        IServerPacketHandler handler = serverHandlers.get(channel);
        EntityPlayerMP sender = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
        // The real packet goes over the network. Here the server handler runs at once with a null
        // net handler, and the packet is dropped when no server player has that name.
        if (handler != null && sender != null) handler.handlePacket(this, sender, null);
    }

    public interface IClientPacketHandler {
        void handlePacket(PacketCustom packet, Minecraft mc, INetHandlerPlayClient handler);
    }

    public interface IServerPacketHandler {
        void handlePacket(PacketCustom packet, EntityPlayerMP sender, INetHandlerPlayServer handler);
    }
}
