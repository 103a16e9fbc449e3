// Part of the stand-in for Minecraft/Forge (not the real game): dimension lookup (only the overworld exists).
package net.minecraftforge.common;

import net.minecraft.world.WorldServer;

public class DimensionManager
{
	public static WorldServer getWorld(int id)
	{
		return id == 0 ? standin.Host.world : null;
	}
}
