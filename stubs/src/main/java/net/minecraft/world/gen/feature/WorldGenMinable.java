// Part of the stand-in for Minecraft/Forge (not the real game): an ore vein: a small blob of the ore replacing the target block.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator
{
	private final Block ore;
	private final int meta;
	private final int veinSize;
	private final Block target;

	public WorldGenMinable(Block ore, int meta, int veinSize, Block target)
	{
		this.ore = ore;
		this.meta = meta;
		this.veinSize = veinSize;
		this.target = target;
	}

	/** Walks a short random line from (x, y, z); around each step, target blocks in a small ball become ore. */
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
		double angle = random.nextDouble() * Math.PI;
		double len = veinSize / 8.0D;
		double x1 = x + 8 + Math.sin(angle) * len, x2 = x + 8 - Math.sin(angle) * len;
		double z1 = z + 8 + Math.cos(angle) * len, z2 = z + 8 - Math.cos(angle) * len;
		double y1 = y + random.nextInt(3) - 2, y2 = y + random.nextInt(3) - 2;
		boolean placed = false;
		for (int i = 0; i <= veinSize; i++)
		{
			double t = veinSize == 0 ? 0 : (double)i / veinSize;
			double cx = x1 + (x2 - x1) * t, cy = y1 + (y2 - y1) * t, cz = z1 + (z2 - z1) * t;
			double r = (random.nextDouble() * veinSize / 16.0D + 1.0D) * (Math.sin(Math.PI * t) + 1.0D) / 2.0D;
			for (int bx = (int)Math.floor(cx - r); bx <= (int)Math.floor(cx + r); bx++)
			{
				for (int by = (int)Math.floor(cy - r); by <= (int)Math.floor(cy + r); by++)
				{
					for (int bz = (int)Math.floor(cz - r); bz <= (int)Math.floor(cz + r); bz++)
					{
						double dx = (bx + 0.5D - cx) / r, dy = (by + 0.5D - cy) / r, dz = (bz + 0.5D - cz) / r;
						if (dx * dx + dy * dy + dz * dz < 1.0D && world.func_147439_a(bx, by, bz) == target)
						{
							world.func_147465_d(bx, by, bz, ore, meta, 2);
							placed = true;
						}
					}
				}
			}
		}
		return placed;
	}
}
