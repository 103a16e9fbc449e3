// Part of the stand-in for Minecraft/Forge (not the real game): a literal chat message.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String func_150260_c()
	{
		return text;
	}

	public String toString()
	{
		return text;
	}
}
