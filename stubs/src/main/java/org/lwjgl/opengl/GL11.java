// Part of the stand-in for Minecraft/Forge (not the real game): GL11 binding stand-in; calls change nothing
package org.lwjgl.opengl;

/**
 * Each GL call here has an empty body and changes no state, unlike LWJGL's GL11, which issues them
 * to the current OpenGL context.
 */
public final class GL11
{
	public static final int GL_DEPTH_BUFFER_BIT = 256;
	public static final int GL_ONE = 1;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_CULL_FACE = 2884;
	public static final int GL_FOG_DENSITY = 2914;
	public static final int GL_FOG_MODE = 2917;
	public static final int GL_EXP = 2048;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_ALPHA_TEST = 3008;
	public static final int GL_BLEND = 3042;
	public static final int GL_TEXTURE_2D = 3553;

	private GL11()
	{
	}

	public static void glBlendFunc(int s, int d) {}
	public static void glClear(int mask) {}
	public static void glClearDepth(double d) {}
	public static void glColor3f(float r, float g, float b) {}
	public static void glColor4f(float r, float g, float b, float a) {}
	public static void glDepthMask(boolean flag) {}
	public static void glDisable(int cap) {}
	public static void glEnable(int cap) {}
	public static void glFogf(int p, float v) {}
	public static void glFogi(int p, int v) {}
	public static void glLoadIdentity() {}
	public static void glMatrixMode(int m) {}
	public static void glNormal3f(float x, float y, float z) {}
	public static void glPopMatrix() {}
	public static void glPushMatrix() {}
	public static void glRotatef(float a, float x, float y, float z) {}
	public static void glScalef(float x, float y, float z) {}
	public static void glTranslated(double x, double y, double z) {}
	public static void glTranslatef(float x, float y, float z) {}
}
