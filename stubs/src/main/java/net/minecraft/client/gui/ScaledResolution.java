// Part of the stand-in for Minecraft/Forge (not the real game): GUI scale arithmetic
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft mc, int width, int height)
	{
		int limit = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
		int f = 1;
		while (f < limit && width / (f + 1) >= 320 && height / (f + 1) >= 240)
		{
			f++;
		}
		scaledWidth = (width + f - 1) / f;
		scaledHeight = (height + f - 1) / f;
	}

	public int func_78326_a()
	{
		return scaledWidth;
	}

	public int func_78328_b()
	{
		return scaledHeight;
	}
}
