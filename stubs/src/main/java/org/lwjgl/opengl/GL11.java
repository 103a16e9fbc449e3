// Part of the stand-in for Minecraft/Forge (not the real game): GL11 binding stand-in; calls change nothing
package org.lwjgl.opengl;

public final class GL11
{
	public static final int GL_DEPTH_BUFFER_BIT = 256;
	public static final int GL_COLOR_BUFFER_BIT = 16384;
	public static final int GL_POINTS = 0;
	public static final int GL_LINES = 1;
	public static final int GL_LINE_LOOP = 2;
	public static final int GL_LINE_STRIP = 3;
	public static final int GL_TRIANGLES = 4;
	public static final int GL_TRIANGLE_STRIP = 5;
	public static final int GL_TRIANGLE_FAN = 6;
	public static final int GL_QUADS = 7;
	public static final int GL_ONE = 1;
	public static final int GL_ZERO = 0;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_SRC_COLOR = 768;
	public static final int GL_ONE_MINUS_SRC_COLOR = 769;
	public static final int GL_DST_COLOR = 774;
	public static final int GL_GREATER = 516;
	public static final int GL_LEQUAL = 515;
	public static final int GL_FLAT = 7424;
	public static final int GL_SMOOTH = 7425;
	public static final int GL_CULL_FACE = 2884;
	public static final int GL_FOG = 2912;
	public static final int GL_FOG_DENSITY = 2914;
	public static final int GL_FOG_START = 2915;
	public static final int GL_FOG_END = 2916;
	public static final int GL_FOG_MODE = 2917;
	public static final int GL_EXP = 2048;
	public static final int GL_LINEAR = 9729;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_ALPHA_TEST = 3008;
	public static final int GL_BLEND = 3042;
	public static final int GL_TEXTURE_2D = 3553;
	public static final int GL_MODELVIEW = 5888;
	public static final int GL_PROJECTION = 5889;
	public static final int GL_TEXTURE = 5890;
	public static final int GL_NORMALIZE = 2977;
	public static final int GL_COLOR_MATERIAL = 2903;
	public static final int GL_LINE_SMOOTH = 2848;

	private GL11()
	{
	}

	public static void glBlendFunc(int s, int d) {}
	public static void glClear(int mask) {}
	public static void glClearDepth(double d) {}
	public static void glClearColor(float r, float g, float b, float a) {}
	public static void glColor3f(float r, float g, float b) {}
	public static void glColor4f(float r, float g, float b, float a) {}
	public static void glColor3ub(byte r, byte g, byte b) {}
	public static void glColor4ub(byte r, byte g, byte b, byte a) {}
	public static void glDepthMask(boolean flag) {}
	public static void glDepthFunc(int f) {}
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
	public static void glRotated(double a, double x, double y, double z) {}
	public static void glScalef(float x, float y, float z) {}
	public static void glScaled(double x, double y, double z) {}
	public static void glTranslated(double x, double y, double z) {}
	public static void glTranslatef(float x, float y, float z) {}
	public static void glBegin(int mode) {}
	public static void glEnd() {}
	public static void glVertex2f(float x, float y) {}
	public static void glVertex3f(float x, float y, float z) {}
	public static void glVertex3d(double x, double y, double z) {}
	public static void glTexCoord2f(float u, float v) {}
	public static void glShadeModel(int m) {}
	public static void glAlphaFunc(int f, float r) {}
	public static void glLineWidth(float w) {}
	public static void glPushAttrib(int m) {}
	public static void glPopAttrib() {}
	public static void glBindTexture(int t, int id) {}
}
