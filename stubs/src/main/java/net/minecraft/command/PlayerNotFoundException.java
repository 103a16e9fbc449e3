// Part of the stand-in for Minecraft/Forge (not the real game): a command named a player who is not there.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException()
	{
		super("That player cannot be found");
	}

	public PlayerNotFoundException(String message, Object... args)
	{
		super(message, args);
	}
}
