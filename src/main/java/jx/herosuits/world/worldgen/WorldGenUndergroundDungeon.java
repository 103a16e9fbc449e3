/*
 * Checks that the start point holds spawnBlock and then builds a block box from it. The box is
 * filled with Blocks.field_150371_ca, and afterwards three spots are passed to func_147468_f. At
 * each step, blocks whose func_149712_f value is -1 are skipped.
 */
package jx.herosuits.world.worldgen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenUndergroundDungeon extends WorldGenerator
{
    public Block spawnBlock;

	public WorldGenUndergroundDungeon(Block spawnBlock)
	{
        this.spawnBlock = spawnBlock;
    }

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z)
	{
	    // false means nothing was placed.
	    if(world.func_147439_a(x, y, z) != this.spawnBlock)
        {
            return false;
        }

	    this.spawnStarter(world, random, x, y, z);

	    return true;
	}

	public void spawnStarter(World world, Random random, int x, int y, int z)
    {
		// The loop bounds are exclusive, so i runs from x-4 to x+3; for x=100 that is 96 to 103,
		// an 8-wide span that sits one block off-centre.
		for(int i = x - 4; i < x + 4; ++i)
        {
			for(int j = z - 4; j < z + 4; ++j)
            {
				// The fill runs seven layers up from y.
				for(int k = y; k < y + 7; ++k)
                {
					// Blocks reporting -1 from func_149712_f keep their place.
					if(world.func_147439_a(i, k, j).func_149712_f(world, i, k, j) != -1f)
                    {
						world.func_147449_b(i, k, j, Blocks.field_150371_ca);
					}
				}
			}
		}

		// i takes only 1 and 2, so this acts on y+1 and y+2 at x+4, one column past the fill's
		// last column, x+3.
		for(int i = 1; i < 3; ++i)
        {
			if(world.func_147439_a(x + 4, y + i, z).func_149712_f(world, x + 4, y + i, z) != -1f)
            {
				world.func_147468_f(x + 4, y + i, z);
			}
		}

        // The start point lies in the box's bottom layer, so it is the block the fill just set
        // there.
        if(world.func_147439_a(x, y, z).func_149712_f(world, x, y, z) != -1f)
        {
            world.func_147468_f(x, y, z);
        }
	}
}
