// Part of the stand-in for Minecraft/Forge (not the real game): a command failed; the message is shown to the sender.
package net.minecraft.command;

public class CommandException extends RuntimeException
{
	public CommandException(String message, Object... args)
	{
		super(args.length == 0 ? message : String.format(message, args));
	}
}
