// Part of the stand-in for Minecraft/Forge (not the real game): a dimension's properties.
package net.minecraft.world;

public class WorldProvider
{
	public int field_76574_g;

	public WorldProvider(int dimension)
	{
		field_76574_g = dimension;
	}

	public boolean func_76569_d()
	{
		return field_76574_g == 0;
	}
}
