// Part of the stand-in for Minecraft/Forge (not the real game): /time set|add <n> or /time query: the world time.
package net.minecraft.command;

import standin.Host;

public class CommandTime extends CommandBase
{
	public String func_71517_b()
	{
		return "time";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/time <set|add> <value> or /time query";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length == 1 && "query".equals(args[0]))
		{
			tell(sender, "Time is " + Host.world.func_72820_D());
			return;
		}
		if (args.length != 2)
		{
			throw new WrongUsageException(func_71518_a(sender));
		}
		int n;
		// Minecraft accepts day and night only with set; this stub accepts them with add too.
		if ("day".equals(args[1]))
		{
			n = 1000;
		}
		else if ("night".equals(args[1]))
		{
			n = 13000;
		}
		else
		{
			n = func_71532_a(sender, args[1], 0, Integer.MAX_VALUE);
		}
		if ("set".equals(args[0]))
		{
			Host.world.setWorldTime(n);
		}
		else if ("add".equals(args[0]))
		{
			Host.world.setWorldTime(Host.world.func_72820_D() + n);
		}
		else
		{
			throw new WrongUsageException(func_71518_a(sender));
		}
		tell(sender, "Time is " + Host.world.func_72820_D());
	}
}
