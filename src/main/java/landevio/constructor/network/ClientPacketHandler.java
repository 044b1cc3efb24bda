/*
 * Applies server packets on the client. A type-1 packet carries the absorber's operation type,
 * which is stored for rendering. A value of -1, sent when the server cancels the operation, also
 * restores the client's key bindings.
 */
package landevio.constructor.network;

import codechicken.lib.packet.PacketCustom;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.INetHandlerPlayClient;

import landevio.constructor.client.tick.RenderTickHandler;
import landevio.core.client.tick.ClientTickHandler;

public class ClientPacketHandler implements PacketCustom.IClientPacketHandler
{

    @Override
    public void handlePacket(PacketCustom packet, Minecraft mc, INetHandlerPlayClient net)
    {
        // Packets of any other type are ignored.
        switch(packet.getType())
        {
            case 1:
                int read = packet.readInt();
                RenderTickHandler.constructorOpType = read;
                if(read == -1)
                {
                    ClientTickHandler.hackKeyBinds(false); //unhack
                }
                break;
        }
    }

}
