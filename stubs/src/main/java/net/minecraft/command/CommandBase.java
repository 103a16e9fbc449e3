// Part of the stand-in for Minecraft/Forge (not the real game): the base of server commands, with parsing helpers.
package net.minecraft.command;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import standin.Host;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a()
	{
		return 4;
	}

	public List func_71514_a()
	{
		return null;
	}

	/** Single player with cheats: everyone may use every command. */
	public boolean func_71519_b(ICommandSender sender)
	{
		// Every sender may use every command here, unlike Minecraft, which asks the sender for the
		// command's permission level.
		return true;
	}

	public static int func_71526_a(ICommandSender sender, String text)
	{
		try
		{
			return Integer.parseInt(text);
		}
		catch (NumberFormatException e)
		{
			throw new NumberInvalidException("'%s' is not a valid number", text);
		}
	}

	public static int func_71532_a(ICommandSender sender, String text, int min, int max)
	{
		int n = func_71526_a(sender, text);
		if (n < min)
		{
			throw new NumberInvalidException("The number you have entered (%d) is too small, it must be at least %d", n, min);
		}
		if (n > max)
		{
			throw new NumberInvalidException("The number you have entered (%d) is too big, it must be at most %d", n, max);
		}
		return n;
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP)
		{
			return (EntityPlayerMP) sender;
		}
		throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
	}

	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
	{
		// Only the host player is found here, by name or "@p"; Minecraft searches every online
		// player.
		EntityPlayerMP p = Host.player;
		if (p != null && ("@p".equals(name) || name.equals(p.func_70005_c_())))
		{
			return p;
		}
		throw new PlayerNotFoundException();
	}

	/** Stand-in plumbing: a coordinate, "~" meaning relative to base. */
	public static double coordinate(ICommandSender sender, double base, String text)
	{
		boolean relative = text.startsWith("~");
		String rest = relative ? text.substring(1) : text;
		if (rest.isEmpty())
		{
			return relative ? base : 0;
		}
		try
		{
			double d = Double.parseDouble(rest);
			return relative ? base + d : d;
		}
		catch (NumberFormatException e)
		{
			throw new NumberInvalidException("'%s' is not a valid number", text);
		}
	}

	/** Stand-in plumbing: tells the sender something. */
	public static void tell(ICommandSender sender, String text)
	{
		sender.func_145747_a(new ChatComponentText(text));
	}

}
