// Part of the stand-in for Minecraft/Forge (not the real game): HUD element events
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event
{
	public static enum ElementType
	{
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG
	}

	public final float partialTicks;
	public final ScaledResolution resolution;
	public final int mouseX;
	public final int mouseY;
	public final ElementType type;

	public RenderGameOverlayEvent(ElementType type, float partialTicks, ScaledResolution resolution, int mouseX, int mouseY)
	{
		this.type = type;
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.mouseX = mouseX;
		this.mouseY = mouseY;
	}

	@Cancelable
	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(ElementType type, float partialTicks, ScaledResolution resolution, int mouseX, int mouseY)
		{
			super(type, partialTicks, resolution, mouseX, mouseY);
		}
	}

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(ElementType type, float partialTicks, ScaledResolution resolution, int mouseX, int mouseY)
		{
			super(type, partialTicks, resolution, mouseX, mouseY);
		}
	}
}
