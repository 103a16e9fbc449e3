// Part of the stand-in for Minecraft/Forge (not the real game): small static maths helpers.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76126_a(float a)
	{
		return (float)Math.sin(a);
	}

	public static float func_76134_b(float a)
	{
		return (float)Math.cos(a);
	}

	public static int func_76128_c(double d)
	{
		return (int)Math.floor(d);
	}

	public static int func_76141_d(float f)
	{
		return (int)Math.floor(f);
	}

	public static float func_76133_a(double d)
	{
		return (float)Math.sqrt(d);
	}

	public static float func_76142_g(float a)
	{
		a %= 360.0F;
		if (a >= 180.0F) a -= 360.0F;
		if (a < -180.0F) a += 360.0F;
		return a;
	}
}
