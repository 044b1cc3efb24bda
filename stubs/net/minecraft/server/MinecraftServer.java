// Stand-in for Minecraft 1.7.10's MinecraftServer: one world; a tick posts the server tick event, then
// updates the world's multipart tiles.
package net.minecraft.server;

import codechicken.multipart.TileMultipart;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.util.ArrayList;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

public class MinecraftServer {
    public static MinecraftServer field_71309_l = new MinecraftServer();
    public final World[] field_71305_c = {new World(false)};
    private final ServerConfigurationManager players = new ServerConfigurationManager();

    public static MinecraftServer func_71276_C() { return field_71309_l; }
    public ServerConfigurationManager func_71203_ab() { return players; }

    public void func_71217_p() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent());
        for (TileMultipart tile : new ArrayList<TileMultipart>(field_71305_c[0].tiles.values())) tile.update();
    }
}
