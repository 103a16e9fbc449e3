// Part of the stand-in for Minecraft/Forge (not the real game): a button on a screen
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui
{
	protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");

	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	public boolean field_146123_n;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	/** getHoverState: 0 disabled, 1 normal, 2 hovered. */
	public int func_146114_a(boolean hovered)
	{
		if (!field_146124_l) return 0;
		return hovered ? 2 : 1;
	}

	/** drawButton. */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (!field_146125_m) return;
		field_146123_n = isUnder(mouseX, mouseY);
		mc.func_110434_K().func_110577_a(field_146122_a);
		int v = 46 + func_146114_a(field_146123_n) * 20;
		// This stub sets no GL colour or blending before drawing the two halves, unlike
		// Minecraft's drawButton, which sets both first.
		func_73729_b(field_146128_h, field_146129_i, 0, v, field_146120_f / 2, field_146121_g);
		func_73729_b(field_146128_h + field_146120_f / 2, field_146129_i, 200 - field_146120_f / 2, v, field_146120_f / 2, field_146121_g);
		func_146119_b(mc, mouseX, mouseY);
		int color = !field_146124_l ? 0xa0a0a0 : field_146123_n ? 0xffffa0 : 0xe0e0e0;
		func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, color);
	}

	/** mouseDragged. */
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
	{
	}

	/** mousePressed: enabled, visible and under the mouse. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return field_146124_l && field_146125_m && isUnder(mouseX, mouseY);
	}

	private boolean isUnder(int mouseX, int mouseY)
	{
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f
				&& mouseY < field_146129_i + field_146121_g;
	}
}
