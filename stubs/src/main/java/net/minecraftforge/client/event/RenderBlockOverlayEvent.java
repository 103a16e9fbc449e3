// Part of the stand-in for Minecraft/Forge (not the real game): posted before the inside-a-block / water / fire overlay
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class RenderBlockOverlayEvent extends Event
{
	public static enum OverlayType
	{
		FIRE, BLOCK, WATER
	}

	public final EntityPlayer player;
	public final float renderPartialTicks;
	public final OverlayType overlayType;
	public final Block blockForOverlay;
	public final int blockX;
	public final int blockY;
	public final int blockZ;

	public RenderBlockOverlayEvent(EntityPlayer player, float renderPartialTicks, OverlayType type, Block block, int x, int y, int z)
	{
		this.player = player;
		this.renderPartialTicks = renderPartialTicks;
		this.overlayType = type;
		this.blockForOverlay = block;
		this.blockX = x;
		this.blockY = y;
		this.blockZ = z;
	}
}
