// Part of the stand-in for Minecraft/Forge (not the real game): /give <player> <item> [count] [damage]: puts items in a player's inventory.
package net.minecraft.command;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CommandGive extends CommandBase
{
	public String func_71517_b()
	{
		return "give";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/give <player> <item> [count] [damage]";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length < 2)
		{
			throw new WrongUsageException(func_71518_a(sender));
		}
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		String name = args[1].indexOf(':') < 0 ? "minecraft:" + args[1] : args[1];
		Item item = GameRegistry.findItem(name);
		if (item == null)
		{
			throw new NumberInvalidException("There is no such item with name %s", args[1]);
		}
		int count = args.length > 2 ? func_71532_a(sender, args[2], 1, 64) : 1;
		int damage = args.length > 3 ? func_71526_a(sender, args[3]) : 0;
		ItemStack stack = new ItemStack(item, count, damage);
		// Minecraft drops the stack at the player instead, so a full inventory never fails; this
		// stub refuses.
		if (!player.field_71071_by.addItemStackToInventory(stack))
		{
			throw new CommandException("No room in the inventory of %s for %s", player.func_70005_c_(), name);
		}
		tell(sender, "Given " + name + " * " + count + " to " + player.func_70005_c_());
	}
}
