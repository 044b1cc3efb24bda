// Stand-in for LWJGL's Keyboard: LWJGL's key codes, and a key state that the host sets.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_TAB = 15, KEY_GRAVE = 41, KEY_LCONTROL = 29, KEY_RCONTROL = 157, KEY_LMENU = 56, KEY_RMENU = 184;
    public static final boolean[] down = new boolean[256];

    public static boolean isKeyDown(int key) { return down[key]; }
}
