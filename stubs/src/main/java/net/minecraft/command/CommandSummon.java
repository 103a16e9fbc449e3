// Part of the stand-in for Minecraft/Forge (not the real game): /summon <name> [x y z]: makes an entity by its registered name.
package net.minecraft.command;

import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import standin.Host;

public class CommandSummon extends CommandBase
{
	public String func_71517_b()
	{
		return "summon";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/summon <EntityName> [x] [y] [z]";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Minecraft also takes an NBT tag after the coordinates and starts from the sender's
		// position; this stub starts from the host player.
		if (args.length != 1 && args.length != 4)
		{
			throw new WrongUsageException(func_71518_a(sender));
		}
		EntityPlayerMP p = Host.player;
		double x = p.field_70165_t;
		double y = p.field_70163_u;
		double z = p.field_70161_v;
		if (args.length == 4)
		{
			x = coordinate(sender, x, args[1]);
			y = coordinate(sender, y, args[2]);
			z = coordinate(sender, z, args[3]);
		}
		World world = Host.world;
		Entity e = null;
		Class<? extends Entity> c = EntityRegistry.classOf(args[0]);
		if (c != null)
		{
			try
			{
				e = c.getConstructor(World.class).newInstance(world);
			}
			catch (Exception ex)
			{
				throw new CommandException("Unable to summon object: %s", String.valueOf(ex.getCause() != null ? ex.getCause() : ex));
			}
		}
		else
		{
			e = EntityList.createEntityByName(args[0], world);
		}
		if (e == null)
		{
			throw new CommandException("Unable to summon object: no entity named %s", args[0]);
		}
		e.func_70012_b(x, y, z, 0.0F, 0.0F);
		world.func_72838_d(e);
		tell(sender, "Object successfully summoned: " + args[0] + " id " + e.func_145782_y());
	}
}
