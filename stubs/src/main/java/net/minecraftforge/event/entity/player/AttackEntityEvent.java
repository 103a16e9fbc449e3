// Part of the stand-in for Minecraft/Forge (not the real game): posted when a player attacks an entity; canceling stops the attack.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class AttackEntityEvent extends PlayerEvent
{
	public final Entity target;

	public AttackEntityEvent(EntityPlayer entityPlayer, Entity target)
	{
		super(entityPlayer);
		this.target = target;
	}
}
