// Part of the stand-in for Minecraft/Forge (not the real game): HUD element events
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
	public static enum ElementType
	{
		/**
		 * Fewer than Forge's ElementType, which also has PORTAL, BOSSHEALTH and JUMPBAR, among
		 * others.
		 */
		ALL, HELMET, CROSSHAIRS, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, CHAT
	}

	public final float partialTicks;
	public final ElementType type;

	public RenderGameOverlayEvent(ElementType type, float partialTicks)
	{
		this.type = type;
		this.partialTicks = partialTicks;
	}

	@Cancelable
	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(ElementType type, float partialTicks)
		{
			super(type, partialTicks);
		}
	}

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(ElementType type, float partialTicks)
		{
			super(type, partialTicks);
		}
	}
}
