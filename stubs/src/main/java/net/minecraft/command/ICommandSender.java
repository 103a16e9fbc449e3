// Part of the stand-in for Minecraft/Forge (not the real game): who typed a command, and where its answers go.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender
{
	String func_70005_c_();

	void func_145747_a(IChatComponent message);
}
