// Part of the stand-in for Minecraft/Forge (not the real game): a command was typed wrongly; the message is its usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String usage, Object... args)
	{
		super(usage, args);
	}
}
