// Part of the stand-in for Minecraft/Forge (not the real game): fog events of the view entity
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class EntityViewRenderEvent extends Event
{
	public final EntityRenderer renderer;
	public final EntityLivingBase entity;
	public final Block block;
	public final double renderPartialTicks;

	public EntityViewRenderEvent(EntityRenderer renderer, EntityLivingBase entity, Block block, double renderPartialTicks)
	{
		this.renderer = renderer;
		this.entity = entity;
		this.block = block;
		this.renderPartialTicks = renderPartialTicks;
	}

	public static class RenderFogEvent extends EntityViewRenderEvent
	{
		public final int fogMode;
		public final float farPlaneDistance;

		public RenderFogEvent(EntityRenderer renderer, EntityLivingBase entity, Block block, double renderPartialTicks, int fogMode, float farPlaneDistance)
		{
			super(renderer, entity, block, renderPartialTicks);
			this.fogMode = fogMode;
			this.farPlaneDistance = farPlaneDistance;
		}
	}

	@Cancelable
	public static class FogDensity extends EntityViewRenderEvent
	{
		public float density;

		public FogDensity(EntityRenderer renderer, EntityLivingBase entity, Block block, double renderPartialTicks, float density)
		{
			super(renderer, entity, block, renderPartialTicks);
			this.density = density;
		}
	}

	public static class FogColors extends EntityViewRenderEvent
	{
		public float red;
		public float green;
		public float blue;

		public FogColors(EntityRenderer renderer, EntityLivingBase entity, Block block, double renderPartialTicks, float red, float green, float blue)
		{
			super(renderer, entity, block, renderPartialTicks);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}
	}
}
