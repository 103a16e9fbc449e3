// Part of the stand-in for Minecraft/Forge (not the real game): GL helper values; no shaders here
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	public static boolean field_148824_g = false;
	public static int field_77476_b = 33985;
	public static float lastBrightnessX = 0.0F;
	public static float lastBrightnessY = 0.0F;

	/** setLightmapTextureCoords. */
	public static void func_77475_a(int unit, float x, float y)
	{
		if (unit == field_77476_b)
		{
			lastBrightnessX = x;
			lastBrightnessY = y;
		}
	}

	/** glBlendFunc with separate alpha factors. */
	public static void func_148821_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha)
	{
	}
}
