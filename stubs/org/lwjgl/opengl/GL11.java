// Stand-in for LWJGL's GL11: the calls the mod makes, drawing nothing.
package org.lwjgl.opengl;

/**
 * Every method is empty, so no matrix, colour or blend state is kept, unlike real OpenGL.
 */
public class GL11 {
    public static final int GL_DEPTH_BUFFER_BIT = 0x100, GL_PROJECTION = 0x1701, GL_MODELVIEW = 0x1700, GL_BLEND = 0xBE2,
            GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303;

    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glTranslated(double x, double y, double z) {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glRotated(double angle, double x, double y, double z) {}
    public static void glScaled(double x, double y, double z) {}
    public static void glClear(int mask) {}
    public static void glMatrixMode(int mode) {}
    public static void glLoadIdentity() {}
    public static void glOrtho(double left, double right, double bottom, double top, double near, double far) {}
    public static void glEnable(int cap) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glBlendFunc(int src, int dst) {}
}
