// Part of the stand-in for Minecraft/Forge (not the real game): chat colours; toString gives the section-sign code.
package net.minecraft.util;

public enum EnumChatFormatting
{
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
	OBFUSCATED('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

	private final String code;

	EnumChatFormatting(char c)
	{
		code = "\u00a7" + c;
	}

	public String toString()
	{
		return code;
	}

	/** Plumbing: the text without formatting codes. */
	public static String strip(String s)
	{
		return s == null ? null : s.replaceAll("\u00a7.", "");
	}
}
