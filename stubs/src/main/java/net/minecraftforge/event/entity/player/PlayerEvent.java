// Part of the stand-in for Minecraft/Forge (not the real game): events about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer entityPlayer)
	{
		super(entityPlayer);
		this.entityPlayer = entityPlayer;
	}

	/** Posted when a new player object replaces the old one (respawn). */
	public static class Clone extends PlayerEvent
	{
		public final EntityPlayer original;

		public Clone(EntityPlayer newPlayer, EntityPlayer original)
		{
			super(newPlayer);
			this.original = original;
		}
	}
}
