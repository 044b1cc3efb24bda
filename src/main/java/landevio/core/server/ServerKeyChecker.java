package landevio.core.server;

import codechicken.lib.packet.PacketCustom;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.INetHandlerPlayServer;

/**
 * Server side of the key relay. Keeps, per player name, what that player's client said in its last key
 * packet (sent by ClientTickHandler each client tick). A player who sent nothing yet has no key down.
 */
public class ServerKeyChecker implements PacketCustom.IServerPacketHandler {

    public static final String CHANNEL = "LandevioCore";

    /**
     * Wheel movement gathered by each player's client since its previous packet, keyed by player name.
     */
    public static HashMap<String, Integer> dwheels = new HashMap<String, Integer>();

    /**
     * Tab went down, grave went down, Ctrl held, Alt held; keyed by player name.
     */
    private static HashMap<String, boolean[]> keys = new HashMap<String, boolean[]>();

    public static boolean isTabPressed(EntityPlayer player) {
        return isKey(player, 0);
    }

    public static boolean isGraveDown(EntityPlayer player) {
        return isKey(player, 1);
    }

    public static boolean isCtrlDownIgnoreOverstack(EntityPlayer player) {
        return isKey(player, 2);
    }

    public static boolean isAltDownIgnoreOverstack(EntityPlayer player) {
        return isKey(player, 3);
    }

    private static boolean isKey(EntityPlayer player, int key) {
        boolean[] state = keys.get(player.func_70005_c_());
        return state != null && state[key];
    }

    @Override
    public void handlePacket(PacketCustom packet, EntityPlayerMP sender, INetHandlerPlayServer net) {
        keys.put(sender.func_70005_c_(), new boolean[] {packet.readBoolean(), packet.readBoolean(), packet.readBoolean(), packet.readBoolean()});
        dwheels.put(sender.func_70005_c_(), packet.readInt());
    }
}
