// Part of the stand-in for Minecraft/Forge (not the real game): posted when a player touches an item entity; canceling stops the pickup.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class EntityItemPickupEvent extends PlayerEvent
{
	public final EntityItem item;

	public EntityItemPickupEvent(EntityPlayer entityPlayer, EntityItem item)
	{
		super(entityPlayer);
		this.item = item;
	}
}
