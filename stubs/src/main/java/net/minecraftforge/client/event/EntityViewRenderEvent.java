// Part of the stand-in for Minecraft/Forge (not the real game): fog events of the view entity
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;

public abstract class EntityViewRenderEvent extends Event
{
	public final EntityLivingBase entity;
	public final Block block;

	/**
	 * Takes no renderer or partial ticks, unlike Forge, whose fog events also carry both.
	 */
	public EntityViewRenderEvent(EntityLivingBase entity, Block block)
	{
		this.entity = entity;
		this.block = block;
	}

	public static class RenderFogEvent extends EntityViewRenderEvent
	{
		public RenderFogEvent(EntityLivingBase entity, Block block)
		{
			super(entity, block);
		}
	}

	public static class FogColors extends EntityViewRenderEvent
	{
		public float red;
		public float green;
		public float blue;

		public FogColors(EntityLivingBase entity, Block block, float red, float green, float blue)
		{
			super(entity, block);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}
	}
}
