// Part of the stand-in for Minecraft/Forge (not the real game): text drawing, recorded; 6 px per character
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import standin.Recorder;

public class FontRenderer
{
	public int field_78288_b = 9;

	/** getStringWidth (formatting codes count nothing). */
	public int func_78256_a(String s)
	{
		if (s == null) return 0;
		int w = 0;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\u00a7' && i + 1 < s.length())
			{
				i++;
				continue;
			}
			// Every character counts 6 px and a space 4 in this stub, unlike Minecraft, whose
			// widths come per glyph from the font's texture.
			w += c == ' ' ? 4 : 6;
		}
		return w;
	}

	/** drawString. */
	public int func_78276_b(String s, int x, int y, int color)
	{
		Recorder.string(s, x, y, color);
		return x + func_78256_a(s);
	}

	/** drawStringWithShadow. */
	public int func_78261_a(String s, int x, int y, int color)
	{
		Recorder.string(s, x, y, color);
		return x + func_78256_a(s) + 1;
	}

	/** drawSplitString. */
	public void func_78279_b(String s, int x, int y, int wrapWidth, int color)
	{
		for (Object line : func_78271_c(s, wrapWidth))
		{
			func_78276_b((String) line, x, y, color);
			y += field_78288_b;
		}
	}

	/** listFormattedStringToWidth: word-wrapped lines ("\n" breaks too). */
	public List func_78271_c(String s, int wrapWidth)
	{
		List<String> out = new ArrayList<String>();
		if (s == null) return out;
		for (String para : s.split("\n", -1))
		{
			StringBuilder line = new StringBuilder();
			for (String word : para.split(" "))
			{
				String next = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && func_78256_a(next) > wrapWidth)
				{
					out.add(line.toString());
					line = new StringBuilder(word);
				}
				else
				{
					line = new StringBuilder(next);
				}
			}
			out.add(line.toString());
		}
		return out;
	}
}
