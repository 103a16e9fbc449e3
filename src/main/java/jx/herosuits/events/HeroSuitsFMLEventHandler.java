/*
 * Sends three red chat lines to each player as FML reports them logging in.
 */
package jx.herosuits.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class HeroSuitsFMLEventHandler {
	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		EntityPlayer player = event.player;
		new ChatComponentText(EnumChatFormatting.AQUA + "Having trouble with Project Superhuman?");
		new ChatComponentText(EnumChatFormatting.AQUA + "Press 'C' to open the HeroSuits Catalog.");
		new ChatComponentText(EnumChatFormatting.AQUA + "This message can be turned off in the config.");
		
		ChatComponentText betaWarning1 = new ChatComponentText(EnumChatFormatting.RED + "This version of Project Superhuman is still in development!");
		ChatComponentText betaWarning2 = new ChatComponentText(EnumChatFormatting.RED + "It can now be played in survival but things might still change.");
		ChatComponentText betaWarning3 = new ChatComponentText(EnumChatFormatting.RED + "You have been warned :)");

		// The lines go to the logged-in player through func_145747_a in order one, two, three.
		player.func_145747_a(betaWarning1);
		player.func_145747_a(betaWarning2);
		player.func_145747_a(betaWarning3);
	}
}
