// Part of the stand-in for Minecraft/Forge (not the real game): events around drawing a player
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent
{
	public final RenderPlayer renderer;
	public final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
	{
		super(player);
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
	}

	@Cancelable
	public static class Pre extends RenderPlayerEvent
	{
		public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
		{
			super(player, renderer, partialRenderTick);
		}
	}

	public static class Post extends RenderPlayerEvent
	{
		public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
		{
			super(player, renderer, partialRenderTick);
		}
	}

	public abstract static class Specials extends RenderPlayerEvent
	{
		/**
		 * Stores no partialTicks field of its own, unlike Forge's Specials event; the value lands
		 * only in partialRenderTick.
		 */
		public Specials(EntityPlayer player, RenderPlayer renderer, float partialTicks)
		{
			super(player, renderer, partialTicks);
		}

		public static class Post extends Specials
		{
			public Post(EntityPlayer player, RenderPlayer renderer, float partialTicks)
			{
				super(player, renderer, partialTicks);
			}
		}
	}
}
