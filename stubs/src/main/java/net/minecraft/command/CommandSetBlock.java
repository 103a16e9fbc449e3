// Part of the stand-in for Minecraft/Forge (not the real game): /setblock <x> <y> <z> <block> [meta]: places a block.
package net.minecraft.command;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import standin.Host;

public class CommandSetBlock extends CommandBase
{
	public String func_71517_b()
	{
		return "setblock";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/setblock <x> <y> <z> <block> [meta]";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length < 4)
		{
			throw new WrongUsageException(func_71518_a(sender));
		}
		// Relative coordinates start from the host player, not the sender as in Minecraft, and
		// there is no out-of-world check.
		EntityPlayerMP p = Host.player;
		int x = (int) Math.floor(coordinate(sender, p.field_70165_t, args[0]));
		int y = (int) Math.floor(coordinate(sender, p.field_70163_u, args[1]));
		int z = (int) Math.floor(coordinate(sender, p.field_70161_v, args[2]));
		String name = args[3].indexOf(':') < 0 ? "minecraft:" + args[3] : args[3];
		Block block = GameRegistry.findBlock(name);
		if (block == null)
		{
			throw new NumberInvalidException("There is no such block with name %s", args[3]);
		}
		int meta = args.length > 4 ? func_71532_a(sender, args[4], 0, 15) : 0;
		Host.world.func_147465_d(x, y, z, block, meta, 3);
		tell(sender, "Block placed: " + name + " at " + x + " " + y + " " + z);
	}
}
