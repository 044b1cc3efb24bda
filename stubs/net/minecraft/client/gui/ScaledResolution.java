// Stand-in for Minecraft 1.7.10's ScaledResolution, with the automatic GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final double width, height;

    /**
     * Ignores the game's GUI scale setting, unlike Minecraft, so the scale is always automatic.
     */
    public ScaledResolution(Minecraft mc, int displayWidth, int displayHeight) {
        int scale = 1;
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) scale++;
        width = displayWidth / (double) scale;
        height = displayHeight / (double) scale;
    }
    public double func_78327_c() { return width; }
    public double func_78324_d() { return height; }
    public int func_78328_b() { return (int) Math.ceil(height); }
}
