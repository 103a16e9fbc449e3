// Part of the stand-in for Minecraft/Forge (not the real game): the server's world.
package net.minecraft.world;

public class WorldServer extends World
{
	public WorldServer(int dimension)
	{
		super(false, dimension);
		for (int cx = -4; cx <= 4; cx++)
			for (int cz = -4; cz <= 4; cz++)
				blocks.get(cx, cz, true);
	}
}
