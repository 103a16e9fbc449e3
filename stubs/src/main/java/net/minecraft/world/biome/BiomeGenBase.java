// Part of the stand-in for Minecraft/Forge (not the real game): a biome (one plains biome).
package net.minecraft.world.biome;

public class BiomeGenBase
{
	public static final BiomeGenBase plains = new BiomeGenBase();
}
