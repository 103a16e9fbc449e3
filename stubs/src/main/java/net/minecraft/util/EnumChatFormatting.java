// Part of the stand-in for Minecraft/Forge (not the real game): chat colours; toString gives the section-sign code.
package net.minecraft.util;

public enum EnumChatFormatting
{
	GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d');

	private final String code;

	EnumChatFormatting(char c)
	{
		code = "\u00a7" + c;
	}

	public String toString()
	{
		return code;
	}
}
