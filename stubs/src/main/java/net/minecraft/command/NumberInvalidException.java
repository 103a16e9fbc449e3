// Part of the stand-in for Minecraft/Forge (not the real game): a command got a bad number.
package net.minecraft.command;

public class NumberInvalidException extends CommandException
{
	public NumberInvalidException(String message, Object... args)
	{
		super(message, args);
	}
}
