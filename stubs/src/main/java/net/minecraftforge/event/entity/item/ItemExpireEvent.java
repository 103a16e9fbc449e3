// Part of the stand-in for Minecraft/Forge (not the real game): posted when an item entity reaches its lifespan; canceling keeps it for extraLife more ticks.
package net.minecraftforge.event.entity.item;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.item.EntityItem;

@Cancelable
public class ItemExpireEvent extends ItemEvent
{
	public int extraLife;

	public ItemExpireEvent(EntityItem entityItem, int extraLife)
	{
		super(entityItem);
		this.extraLife = extraLife;
	}
}
