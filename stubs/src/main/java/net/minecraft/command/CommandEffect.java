// Part of the stand-in for Minecraft/Forge (not the real game): /effect <player> <id> [seconds] [amplifier] or /effect <player> clear.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class CommandEffect extends CommandBase
{
	public String func_71517_b()
	{
		return "effect";
	}

	public String func_71518_a(ICommandSender sender)
	{
		return "/effect <player> <effect id> [seconds] [amplifier] or /effect <player> clear";
	}

	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length < 2)
		{
			throw new WrongUsageException(func_71518_a(sender));
		}
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		if ("clear".equals(args[1]))
		{
			// Minecraft fails when the player has no effects; this stub reports success.
			for (PotionEffect e : new java.util.ArrayList<PotionEffect>(player.getActivePotionEffects()))
			{
				player.func_82170_o(e.getPotionID());
			}
			tell(sender, "Took all effects from " + player.func_70005_c_());
			return;
		}
		int id = func_71532_a(sender, args[1], 1, Potion.field_76425_a.length - 1);
		if (Potion.field_76425_a[id] == null)
		{
			throw new NumberInvalidException("There is no such mob effect with ID %d", id);
		}
		int seconds = args.length > 2 ? func_71532_a(sender, args[2], 0, 1000000) : 30;
		int amplifier = args.length > 3 ? func_71532_a(sender, args[3], 0, 255) : 0;
		if (seconds == 0)
		{
			player.func_82170_o(id);
			tell(sender, "Took effect " + id + " from " + player.func_70005_c_());
			return;
		}
		// Minecraft does not multiply instant effects' seconds by 20; this stub always does.
		player.func_70690_d(new PotionEffect(id, seconds * 20, amplifier));
		tell(sender, "Given effect " + id + " * " + amplifier + " to " + player.func_70005_c_() + " for " + seconds + " seconds");
	}
}
