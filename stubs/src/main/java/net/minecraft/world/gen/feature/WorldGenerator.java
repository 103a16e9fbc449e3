// Part of the stand-in for Minecraft/Forge (not the real game): a feature placed into the world.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public abstract class WorldGenerator
{
	public abstract boolean func_76484_a(World world, Random random, int x, int y, int z);
}
