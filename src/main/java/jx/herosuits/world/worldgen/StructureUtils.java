package jx.herosuits.world.worldgen;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Block shapes for world generation.
 */
public class StructureUtils
{
    /**
     * Builds a disc of the given radius, height layers high (or a ball, with sphere), starting
     * yOffset above y. Hollow keeps only the outer wall or shell; clearCenter then also empties the inside.
     */
    public static void createCircle(World world, int x, int y, int z, Block block, int radius, int height, boolean hollow, boolean sphere, int yOffset, boolean clearCenter)
    {
        int baseY = y + yOffset;
        int bottom = sphere ? -radius : 0;
        int top = sphere ? radius : height - 1;

        for(int j = bottom; j <= top; j++)
        {
            for(int i = -radius; i <= radius; i++)
            {
                for(int k = -radius; k <= radius; k++)
                {
                    double distance = Math.sqrt(i * i + k * k + (sphere ? j * j : 0));
                    if(distance > radius + 0.5D)
                    {
                        continue;
                    }

                    if(hollow && distance < radius - 0.5D)
                    {
                        if(clearCenter)
                        {
                            world.func_147468_f(x + i, baseY + j, z + k);
                        }
                        continue;
                    }
                    world.func_147449_b(x + i, baseY + j, z + k, block);
                }
            }
        }
    }
}
