// Stand-in for Minecraft 1.7.10's GuiIngame: keeps the strings drawn this frame so the host can show them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiIngame {
    public final List<String> drawn = new ArrayList<String>();

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) { drawn.add(text); }
}
