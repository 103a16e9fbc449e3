// Part of the stand-in for Minecraft/Forge (not the real game): /tp [player] <x> <y> <z>: moves a player.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;

public class CommandTeleport extends CommandBase
{
	public String func_71517_b()
	{
		return "tp";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/tp [player] <x> <y> <z>";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Minecraft also accepts a target player instead of coordinates; this stub takes only
		// coordinates.
		if (args.length != 3 && args.length != 4)
		{
			throw new WrongUsageException(func_71518_a(sender));
		}
		EntityPlayerMP player = args.length == 4 ? func_82359_c(sender, args[0]) : func_71521_c(sender);
		int i = args.length - 3;
		double x = coordinate(sender, player.field_70165_t, args[i]);
		double y = coordinate(sender, player.field_70163_u, args[i + 1]);
		double z = coordinate(sender, player.field_70161_v, args[i + 2]);
		player.field_71135_a.func_147364_a(x, y, z, player.field_70177_z, player.field_70125_A);
		tell(sender, "Teleported " + player.func_70005_c_() + " to " + x + ", " + y + ", " + z);
	}
}
