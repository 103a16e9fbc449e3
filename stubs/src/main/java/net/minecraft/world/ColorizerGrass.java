// Part of the stand-in for Minecraft/Forge (not the real game): grass colour from temperature and humidity.
package net.minecraft.world;

public class ColorizerGrass
{
	/** A green that dries towards yellow-brown as humidity falls and cools towards blue-green with the temperature. */
	public static int func_77480_a(double temperature, double humidity)
	{
		double t = Math.max(0.0D, Math.min(1.0D, temperature));
		double h = Math.max(0.0D, Math.min(1.0D, humidity)) * t;
		int r = (int)(0xbf - 0x60 * h - 0x10 * (1 - t));
		int g = (int)(0xb7 - 0x10 * h + 0x08 * t);
		int b = (int)(0x55 - 0x10 * h + 0x20 * (1 - t));
		return (r & 255) << 16 | (g & 255) << 8 | (b & 255);
	}
}
