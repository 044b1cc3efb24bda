// Stand-in for Minecraft 1.7.10's FontRenderer; only passed along here.
package net.minecraft.client.gui;

public class FontRenderer {
}
