// Part of the stand-in for Minecraft/Forge (not the real game): the server's commands: runs a "/name args" line for a sender.
package net.minecraft.command;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ServerCommandManager
{
	private final Map<String, ICommand> commands = new TreeMap<String, ICommand>();

	public ServerCommandManager()
	{
		register(new CommandGive());
		register(new CommandSummon());
		register(new CommandEffect());
		register(new CommandTeleport());
		register(new CommandSetBlock());
		register(new CommandTime());
	}

	public void register(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		List aliases = command.func_71514_a();
		if (aliases != null)
		{
			for (Object a : aliases)
			{
				commands.put((String) a, command);
			}
		}
	}

	/** Runs one line; returns true when the command ran without an error. Errors go to the sender as plain text. */
	public boolean execute(ICommandSender sender, String line)
	{
		String text = line.trim();
		if (text.startsWith("/"))
		{
			text = text.substring(1);
		}
		String[] words = text.split("\\s+");
		ICommand command = commands.get(words[0]);
		if (command == null)
		{
			CommandBase.tell(sender, "Unknown command: " + words[0]);
			return false;
		}
		if (!command.func_71519_b(sender))
		{
			CommandBase.tell(sender, "You do not have permission to use this command");
			return false;
		}
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		try
		{
			command.func_71515_b(sender, args);
			return true;
		}
		catch (WrongUsageException e)
		{
			CommandBase.tell(sender, "Usage: " + e.getMessage());
		}
		catch (CommandException e)
		{
			CommandBase.tell(sender, e.getMessage());
		}
		catch (RuntimeException e)
		{
			CommandBase.tell(sender, "An unexpected error occurred trying to execute that command: " + e);
			e.printStackTrace(System.out);
		}
		return false;
	}
}
