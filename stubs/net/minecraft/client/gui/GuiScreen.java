// Stand-in for Minecraft 1.7.10's GuiScreen: an open screen.
package net.minecraft.client.gui;

public class GuiScreen {
}
