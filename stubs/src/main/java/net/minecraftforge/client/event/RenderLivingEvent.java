// Part of the stand-in for Minecraft/Forge (not the real game): events around drawing a living entity
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingEvent extends Event
{
	public final EntityLivingBase entity;
	public final double x;
	public final double y;
	public final double z;

	/**
	 * Takes no renderer, unlike Forge, whose RenderLivingEvent also carries the
	 * RendererLivingEntity.
	 */
	public RenderLivingEvent(EntityLivingBase entity, double x, double y, double z)
	{
		this.entity = entity;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Cancelable
	public static class Pre extends RenderLivingEvent
	{
		public Pre(EntityLivingBase entity, double x, double y, double z)
		{
			super(entity, x, y, z);
		}
	}

	public static class Post extends RenderLivingEvent
	{
		public Post(EntityLivingBase entity, double x, double y, double z)
		{
			super(entity, x, y, z);
		}
	}
}
