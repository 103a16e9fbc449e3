package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Lives in Minecraft's entity package so it can reach the protected setSize of Entity.
 */
public class AccessEntity
{
	public static void setEntitySize(EntityPlayer player, float width, float height, float eyeHeight)
	{
		Entity entity = player;
		entity.func_70105_a(width, height);
		player.eyeHeight = eyeHeight;
	}

	public static void resetEntityHeight(EntityPlayer player, float width, float height)
	{
		Entity entity = player;
		entity.func_70105_a(width, height);
		player.eyeHeight = player.getDefaultEyeHeight();
	}
}
