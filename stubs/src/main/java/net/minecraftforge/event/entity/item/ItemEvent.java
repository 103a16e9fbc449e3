// Part of the stand-in for Minecraft/Forge (not the real game): events about an item entity.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent
{
	public final EntityItem entityItem;

	public ItemEvent(EntityItem entityItem)
	{
		super(entityItem);
		this.entityItem = entityItem;
	}
}
