// Part of the stand-in for Minecraft/Forge (not the real game): a chat message.
package net.minecraft.util;

public interface IChatComponent
{
	/** The plain text, translated where needed. */
	String func_150260_c();
}
