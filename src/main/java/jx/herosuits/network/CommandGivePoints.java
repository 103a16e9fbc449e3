package jx.herosuits.network;

import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * /givepoints <player> <amount>: adds points to a player. A wrong player name or amount is answered
 * by the command's error, and a wrong number of arguments by its usage.
 */
public class CommandGivePoints extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "givepoints";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/givepoints <player> <amount>";
    }

    @Override
    public int func_82362_a()
    {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        if(args.length != 2)
        {
            throw new WrongUsageException(func_71518_a(sender));
        }

        EntityPlayerMP player = func_82359_c(sender, args[0]);
        int amount = func_71532_a(sender, args[1], 1, Integer.MAX_VALUE);
        ExtendedPlayer.get(player).addPlayerPoints(amount);
        sender.func_145747_a(new ChatComponentText("Gave " + amount + " points to " + args[0] + "."));
    }
}
