// Part of the stand-in for Minecraft/Forge (not the real game): a one-line text entry
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui
{
	private final FontRenderer font;
	public int field_146209_f;
	public int field_146210_g;
	public int field_146218_h;
	public int field_146219_i;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean enabled = true;
	private boolean visible = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		field_146209_f = x;
		field_146210_g = y;
		field_146218_h = width;
		field_146219_i = height;
	}

	/** updateCursorCounter: no cursor blinks here. */
	public void func_146178_a()
	{
	}

	/** setText. */
	public void func_146180_a(String s)
	{
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	/** getText. */
	public String func_146179_b()
	{
		return text;
	}

	/** writeText: appends at the end. */
	public void func_146191_b(String s)
	{
		func_146180_a(text + s);
	}

	/** textboxKeyTyped: printable characters are added, Backspace removes one; false when not focused. */
	public boolean func_146201_a(char c, int key)
	{
		if (!focused || !enabled) return false;
		if (key == Keyboard.KEY_BACK)
		{
			if (text.length() > 0) text = text.substring(0, text.length() - 1);
			return true;
		}
		if (c >= ' ' && c != 127)
		{
			func_146191_b(String.valueOf(c));
			return true;
		}
		return false;
	}

	/** mouseClicked: focus follows a click inside the box. */
	public void func_146192_a(int x, int y, int button)
	{
		func_146195_b(visible && x >= field_146209_f && x < field_146209_f + field_146218_h && y >= field_146210_g
				&& y < field_146210_g + field_146219_i);
	}

	/** drawTextBox. */
	public void func_146194_f()
	{
		if (!visible) return;
		func_73734_a(field_146209_f - 1, field_146210_g - 1, field_146209_f + field_146218_h + 1, field_146210_g + field_146219_i + 1, 0xffa0a0a0);
		func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, 0xff000000);
		font.func_78261_a(text + (focused ? "_" : ""), field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, enabled ? 0xe0e0e0 : 0x707070);
	}

	/** setMaxStringLength. */
	public void func_146203_f(int n)
	{
		maxLength = n;
		if (text.length() > n) text = text.substring(0, n);
	}

	/** setFocused. */
	public void func_146195_b(boolean f)
	{
		focused = f;
	}

	/** isFocused. */
	public boolean func_146206_l()
	{
		return focused;
	}
}
