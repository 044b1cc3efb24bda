/*
 * Draws a one-line label at the lower left of the screen naming the constructor operation now
 * chosen, such as "Translation: X", "Rotation: Y" or "Scale: maxZ". On every render tick it checks
 * several client conditions. These include a present player, a held ItemBlockAbsorber and a set
 * ClientTickHandler.defaultKeysForItemSwitchHacked. When they all hold, it sets up a screen-space
 * orthographic view and writes text chosen from the static constructorOpType. Any code that
 * changes that field changes the label on the next frame.
 */
package landevio.constructor.client.tick;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

import landevio.constructor.items.ItemBlockAbsorber;
import landevio.core.client.tick.ClientTickHandler;

//ONLY FOR GUI
@SideOnly(Side.CLIENT)
public class RenderTickHandler {

    /**
     * Selects the label: -1 draws nothing, 0 to 2 are translation axes X, Y and Z, 3 to 5 are
     * rotation axes, and 6 to 11 are the scale bounds minX to maxZ. For example, 9 gives "Scale:
     * maxX". Values above 11 pass the -1 check but match no branch, so nothing is drawn.
     */
    public static int constructorOpType = -1;

    @SubscribeEvent
    public void tickEnd(TickEvent.RenderTickEvent e){

        // Only ticks of the RENDER type go on to draw.
        if(e.type != TickEvent.Type.RENDER) return;

        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

        // Built every frame so the layout follows the current window size and GUI scale.
        ScaledResolution res = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);                                                            //returns scaled width and height of screen

        // All of these must hold in the same frame. If the held item changes or the key-switch
        // flag clears, the label disappears on the next frame.
        if(Minecraft.func_71382_s() && player != null && Minecraft.func_71410_x().field_71462_r == null && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBlockAbsorber && ClientTickHandler.defaultKeysForItemSwitchHacked){

            GL11.glPushMatrix();
            {

                // Clearing depth first stops world geometry already drawn this frame from hiding
                // the text.
                GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glLoadIdentity();
                // Maps scaled screen units with y growing downward and a depth range of 1000 to
                // 3000. The -2000 z offset applied below falls inside that range.
                GL11.glOrtho(0, res.func_78327_c(), res.func_78324_d(), 0, 1000.0D, 3000.0D);
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                GL11.glLoadIdentity();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glPushMatrix();
                {

                    // Moves the origin 15 units in from the left edge and 15 up from the bottom.
                    // With a scaled height of 240, the text starts at y 225.
                    GL11.glTranslatef(15, res.func_78328_b() - 15, -2000.0F);

                    GL11.glPushMatrix();
                    {
                        String type = "";

                        if(constructorOpType != -1) {
                            if (constructorOpType <= 2)
                            {
                                if (constructorOpType == 0)
                                    type = "X";
                                else if (constructorOpType == 1)
                                    type = "Y";
                                else if (constructorOpType == 2)
                                    type = "Z";
                                // Text goes at the translated origin in white (0xFFFFFF).
                                Minecraft.func_71410_x().field_71456_v.func_73731_b(Minecraft.func_71410_x().field_71466_p, "Translation: " + type, 0, 0, 0xFFFFFF);
                            } else if (constructorOpType > 2 && constructorOpType <= 5)
                            {
                                if (constructorOpType == 3)
                                    type = "X";
                                else if (constructorOpType == 4)
                                    type = "Y";
                                else if (constructorOpType == 5)
                                    type = "Z";
                                Minecraft.func_71410_x().field_71456_v.func_73731_b(Minecraft.func_71410_x().field_71466_p, "Rotation: " + type, 0, 0, 0xFFFFFF);
                            } else if (constructorOpType > 5 && constructorOpType <= 11)
                            {
                                if (constructorOpType == 6)
                                    type = "minX";
                                else if (constructorOpType == 7)
                                    type = "minY";
                                else if (constructorOpType == 8)
                                    type = "minZ";
                                else if (constructorOpType == 9)
                                    type = "maxX";
                                else if (constructorOpType == 10)
                                    type = "maxY";
                                else if (constructorOpType == 11)
                                    type = "maxZ";
                                Minecraft.func_71410_x().field_71456_v.func_73731_b(Minecraft.func_71410_x().field_71466_p, "Scale: " + type, 0, 0, 0xFFFFFF);
                            }

                        }

                    }
                    GL11.glPopMatrix();


                }
                GL11.glPopMatrix();

            }
            GL11.glPopMatrix();

        }
    }
}
