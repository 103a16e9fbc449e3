// Part of the stand-in for Minecraft/Forge (not the real game): 2D drawing helpers, recorded
package net.minecraft.client.gui;

import standin.Recorder;

public class Gui
{
	public Gui()
	{
	}

	/** drawTexturedModalRect. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		Recorder.rect(x, y, u, v, width, height);
	}

	/** drawRect. */
	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
		Recorder.fill(left, top, right, bottom, color);
	}

	/** drawGradientRect. */
	protected void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom)
	{
		Recorder.fill(left, top, right, bottom, colorTop);
	}

	/** drawCenteredString. */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
