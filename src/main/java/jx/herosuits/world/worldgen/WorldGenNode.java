/*
 * Builds a blob of block around a point, and only when that point already holds spawnBlock. The
 * blob is a 5x5x3 slab with its corners trimmed, plus 3x3 caps two layers above and below it.
 * addBlock changes only spawnBlock positions, so the shape is cut into the host material and other
 * blocks are kept. With hasOre set, the centre becomes ore, and each of its six neighbours has a
 * one-in-four chance to follow.
 */
package jx.herosuits.world.worldgen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenNode extends WorldGenerator
{
    /**
     * spawnBlock is both the material the centre must hold and the only material that addBlock
     * replaces.
     */
    public Block block;
    public Block spawnBlock;
    public Block ore;
    public int metadata;
    public int oreMetadata;
    public boolean hasOre;

    public WorldGenNode(Block block, Block spawnBlock, Block ore, int metadata, int oreMetadata, boolean hasOre)
    {
        this.block = block;
        this.spawnBlock = spawnBlock;
        this.ore = ore;
        this.metadata = metadata;
        this.oreMetadata = oreMetadata;
        this.hasOre = hasOre;
    }

    @Override
    public boolean func_76484_a(World world, Random random, int x, int y, int z)
    {
        // No blocks are touched when the centre test fails, and false is returned.
        if(world.func_147439_a(x, y, z) != spawnBlock)
        {
            return false;
        }

        for(int l = 0; l < 2; l++)
        {
            // i and j each span -2 to 2 and k spans -1 to 1, which gives 75 positions.
            for(int i = -2; i < 3; i++)
            {
                for(int j = -2; j < 3; j++)
                {
                    for(int k = -1; k < 2; k++)
                    {
                        this.addBlock(world, x + i, y + k, z + j, this.block, metadata);

                        // The four corner columns placed as block are put back to spawnBlock, so
                        // the 5x5 layers end with their corners cut; other contents are left.
                        if(world.func_147439_a(x + 2, y + k, z + 2) == this.block) world.func_147449_b(x + 2, y + k, z + 2, spawnBlock);
                        if(world.func_147439_a(x + 2, y + k, z - 2) == this.block) world.func_147449_b(x + 2, y + k, z - 2, spawnBlock);
                        if(world.func_147439_a(x - 2, y + k, z + 2) == this.block) world.func_147449_b(x - 2, y + k, z + 2, spawnBlock);
                        if(world.func_147439_a(x - 2, y + k, z - 2) == this.block) world.func_147449_b(x - 2, y + k, z - 2, spawnBlock);
                    }
                }
            }

            // The caps at y+2 and y-2 make the blob five layers tall, from y-2 to y+2.
            for(int i = -1; i < 2; i++)
            {
                for(int j = -1; j < 2; j++)
                {
                    this.addBlock(world, x + i, y + 2, z + j, this.block, metadata);
                    this.addBlock(world, x + i, y - 2, z + j, this.block, metadata);
                }
            }
        }

        if(hasOre)
        {
            // The ore is written directly rather than through addBlock, so it replaces whatever
            // the loops left at the centre.
            world.func_147465_d(x, y, z, ore, oreMetadata, 2);

            // Each of the six neighbour rolls is independent, with a 1-in-4 chance, so on average
            // 1.5 extra ore blocks are placed; like the centre, they overwrite what is there.
            if(random.nextInt(4) == 0)
            {
                world.func_147465_d(x + 1, y, z, ore, oreMetadata, 2);
            }

            if(random.nextInt(4) == 0)
            {
                world.func_147465_d(x - 1, y, z, ore, oreMetadata, 2);
            }

            if(random.nextInt(4) == 0)
            {
                world.func_147465_d(x, y, z + 1, ore, oreMetadata, 2);
            }

            if(random.nextInt(4) == 0)
            {
                world.func_147465_d(x, y, z - 1, ore, oreMetadata, 2);
            }

            if(random.nextInt(4) == 0)
            {
                world.func_147465_d(x, y + 1, z, ore, oreMetadata, 2);
            }

            if(random.nextInt(4) == 0)
            {
                world.func_147465_d(x, y - 1, z, ore, oreMetadata, 2);
            }
        }

        // true is returned whenever the centre check passed, however many blocks were actually
        // changed.
        return true;
    }

    /**
     * The block parameter shadows the field of the same name; every call here passes this.block.
     */
    public void addBlock(World world, int x, int y, int z, Block block, int metadata)
    {
        if(world.func_147439_a(x, y, z) == this.spawnBlock) world.func_147465_d(x, y, z, block, metadata, 2);
    }
}
