// Part of the stand-in for Minecraft/Forge (not the real game): a biome (one plains biome).
package net.minecraft.world.biome;

public class BiomeGenBase
{
	public static final BiomeGenBase plains = new BiomeGenBase("Plains", 0.8F, 0.4F);
	/** Plumbing. */
	public final String biomeName;
	/** Plumbing. */
	public final float temperature;
	/** Plumbing. */
	public final float rainfall;

	public BiomeGenBase(String name, float temperature, float rainfall)
	{
		this.biomeName = name;
		this.temperature = temperature;
		this.rainfall = rainfall;
	}
}
