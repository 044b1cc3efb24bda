package landevio.core.client.tick;

import codechicken.lib.packet.PacketCustom;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.MouseEvent;

import org.lwjgl.input.Keyboard;

import landevio.core.server.ServerKeyChecker;

/**
 * Client side of the key relay. Each client tick it sends the server whether Tab and the grave key went
 * down since the last tick, whether Ctrl and Alt are held, and the wheel movement gathered since then.
 * Registered on the FML bus for ticks and on the Forge bus for the mouse wheel.
 */
@SideOnly(Side.CLIENT)
public class ClientTickHandler {

    public static boolean ctrlPressedIgnoreOverstack;

    /**
     * While set, the mouse wheel edits the current part instead of switching the held item.
     */
    public static boolean defaultKeysForItemSwitchHacked;

    private static int dwheel;
    private boolean tabWasDown;
    private boolean graveWasDown;

    public static void hackKeyBinds(boolean hack) {
        defaultKeysForItemSwitchHacked = hack;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent e) {
        if (Minecraft.func_71410_x().field_71439_g == null)
            return;

        boolean tab = Keyboard.isKeyDown(Keyboard.KEY_TAB);
        boolean grave = Keyboard.isKeyDown(Keyboard.KEY_GRAVE);
        boolean alt = Keyboard.isKeyDown(Keyboard.KEY_LMENU) || Keyboard.isKeyDown(Keyboard.KEY_RMENU);
        ctrlPressedIgnoreOverstack = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);

        new PacketCustom(ServerKeyChecker.CHANNEL, 1).writeBoolean(tab && !tabWasDown).writeBoolean(grave && !graveWasDown)
                .writeBoolean(ctrlPressedIgnoreOverstack).writeBoolean(alt).writeInt(dwheel).sendToServer();

        tabWasDown = tab;
        graveWasDown = grave;
        dwheel = 0;
    }

    @SubscribeEvent
    public void onMouse(MouseEvent e) {
        if (defaultKeysForItemSwitchHacked && e.dwheel != 0) {
            dwheel += e.dwheel;
            e.setCanceled(true);
        }
    }
}
