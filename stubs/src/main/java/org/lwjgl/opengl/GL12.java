// Part of the stand-in for Minecraft/Forge (not the real game): GL12 binding stand-in
package org.lwjgl.opengl;

public final class GL12
{
	public static final int GL_RESCALE_NORMAL = 32826;

	private GL12()
	{
	}
}
