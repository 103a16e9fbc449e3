// Part of the stand-in for Minecraft/Forge (not the real game): posted before the inside-a-block / fire overlay
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class RenderBlockOverlayEvent extends Event
{
	public static enum OverlayType
	{
		FIRE, BLOCK
	}

	public final EntityPlayer player;
	public final OverlayType overlayType;

	public RenderBlockOverlayEvent(EntityPlayer player, OverlayType type)
	{
		this.player = player;
		this.overlayType = type;
	}
}
