// Part of the stand-in for Minecraft/Forge (not the real game): 2D drawing helpers, recorded
package net.minecraft.client.gui;

import standin.Recorder;

public class Gui
{
	protected float field_73735_i;

	public Gui()
	{
	}

	/** drawTexturedModalRect. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
		Recorder.rect(x, y, u, v, width, height);
	}

	/** drawModalRectWithCustomSizedTexture. */
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float texW, float texH)
	{
		Recorder.rect(x, y, (int) u, (int) v, width, height);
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

	/** drawHorizontalLine. */
	protected void func_73730_a(int x1, int x2, int y, int color)
	{
		Recorder.fill(Math.min(x1, x2), y, Math.max(x1, x2) + 1, y + 1, color);
	}

	/** drawVerticalLine. */
	protected void func_73728_b(int x, int y1, int y2, int color)
	{
		Recorder.fill(x, Math.min(y1, y2) + 1, x + 1, Math.max(y1, y2), color);
	}

	/** drawCenteredString. */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}

	/** drawString. */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x, y, color);
	}
}
