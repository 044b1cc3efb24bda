// Stand-in for Minecraft 1.7.10's client: its player and world, display, HUD and ticks. join and
// rightClickBlock do the host's part of a player joining and of a right-click, on both sides.
package net.minecraft.client;

import codechicken.lib.vec.BlockCoord;
import codechicken.multipart.TileMultipart;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Minecraft {
    public static Minecraft field_71432_P;
    public EntityPlayer field_71439_g;
    public final World field_71441_e = new World(true);
    public int field_71443_c = 854, field_71440_d = 480;
    public GuiScreen field_71462_r;
    public boolean hideGUI;
    public final GuiIngame field_71456_v = new GuiIngame();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();

    public static Minecraft func_71410_x() { return field_71432_P; }
    public static boolean func_71382_s() { return field_71432_P == null || !field_71432_P.hideGUI; }

    /** Client tick. */
    public void func_71407_l() { FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent()); }

    /** One frame: the HUD starts empty, then the render tick is posted. */
    public void func_71411_J() {
        field_71456_v.drawn.clear();
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent());
    }

    public EntityPlayerMP join(String name) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        EntityPlayerMP player = new EntityPlayerMP(server.field_71305_c[0], name);
        field_71439_g = new EntityPlayer(field_71441_e, name);
        player.held = field_71439_g.held;
        server.func_71203_ab().field_72404_b.add(player);
        return player;
    }

    /** Client first, then server: PlayerInteractEvent, and unless it is canceled the hit part's activate. */
    public void rightClickBlock(int x, int y, int z, int face, int subHit) {
        EntityPlayer server = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(field_71439_g.func_70005_c_());
        for (EntityPlayer player : new EntityPlayer[] {field_71439_g, server}) {
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, face, player.field_70170_p)))
                continue;
            TileMultipart tile = player.field_70170_p.tiles.get(new BlockCoord(x, y, z));
            if (tile != null && subHit < tile.partList.size())
                tile.partList.get(subHit).activate(player, new MovingObjectPosition(x, y, z, face, null), player.func_71045_bC());
        }
    }
}
