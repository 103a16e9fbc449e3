// Part of the stand-in for Minecraft/Forge (not the real game): biome lookup (plains everywhere).
package net.minecraft.world.biome;

public class WorldChunkManager
{
	public BiomeGenBase func_76935_a(int x, int z)
	{
		return BiomeGenBase.plains;
	}
}
