// Stand-in for FML's Loader: starts a fresh host of one side and loads one @Mod class into it.
package cpw.mods.fml.common;

import codechicken.lib.packet.PacketCustom;
import codechicken.multipart.MultiPartRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLStateEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
    /** The mod whose content is being registered. */
    public static String activeModId;

    /** A client-side host also runs the integrated server; a server-side host has no client. */
    public static <T> T load(Class<T> modClass, Side side) throws Exception {
        FMLCommonHandler.instance().bus = new EventBus();
        MinecraftForge.EVENT_BUS = new EventBus();
        GameRegistry.items.clear();
        CraftingManager.func_77594_a().func_77592_b().clear();
        MultiPartRegistry.factories.clear();
        PacketCustom.clientHandlers.clear();
        PacketCustom.serverHandlers.clear();
        MinecraftServer.field_71309_l = new MinecraftServer();
        Minecraft.field_71432_P = side == Side.CLIENT ? new Minecraft() : null;

        activeModId = modClass.getAnnotation(Mod.class).modid();
        T mod = modClass.newInstance();
        for (Field f : modClass.getFields())
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
        for (FMLStateEvent event : new FMLStateEvent[] {new FMLPreInitializationEvent(side), new FMLInitializationEvent(side)})
            for (Method m : modClass.getMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
        return mod;
    }
}
