// Part of the stand-in for Minecraft/Forge (not the real game): posted when an entity enters a world.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.Entity;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent
{
	public EntityJoinWorldEvent(Entity entity)
	{
		super(entity);
	}
}
