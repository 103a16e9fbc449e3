// Part of the stand-in for Minecraft/Forge (not the real game): the client's copy of the world; blocks are read from the integrated server's world
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World
{
	public WorldClient()
	{
		super(true, 0);
	}
}
