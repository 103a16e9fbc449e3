/*
 * Picks a generation routine for each chunk from the world's dimension id and passes the chunk's
 * corner in block coordinates (chunk index times 16). The nether and end routines are empty. The
 * surface routine scatters blockPointOre veins only when HeroSuits.pointOre is set. The other
 * public methods wrap WorldGenMinable, WorldGenUndergroundDungeon, WorldGenNode and WorldGenTest:
 * they pick random positions and call each feature's func_76484_a.
 */
package jx.herosuits.world.worldgen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import jx.herosuits.HeroSuits;
import jx.herosuits.block.HeroSuitsBlocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class HeroSuitsWorldGenerator implements IWorldGenerator
{		
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		// Id -1 selects generateNether, 1 selects generateEnd, and every other id, including 0,
		// falls to generateSurface.
		switch(world.field_73011_w.field_76574_g)
        {
            case -1:
                generateNether(world, random, chunkX * 16, chunkZ * 16);
                break;
                
            case 1:
                generateEnd(world, random, chunkX * 16, chunkZ * 16);
                break;
                
            default:
                generateSurface(world, random, chunkX * 16, chunkZ * 16);
                break;
        }
	}
	
	private void generateSurface(World world, Random random, int x, int z)
	{
		world.func_72959_q().func_76935_a(x, z);

		if(HeroSuits.pointOre)
		{
			// This makes 12 attempts, each with veins of up to 8 blocks, at x and z offsets 0 to
			// 15 within the chunk and y from 0 to 39.
			this.addOreSpawn(HeroSuitsBlocks.blockPointOre, 0, Blocks.field_150348_b, world, random, x, z, 16, 16, 8, 12, 0, 40);
		}
	}
	
	private void generateNether(World world, Random random, int x, int z){}
	
	private void generateEnd(World world, Random random, int x, int z){}
	
	/**Simple ore spawning generation. Used for vanilla type ores.**/
	public void addOreSpawn(Block block, int meta, Block spawnBlock, World world, Random random, int blockPosX, int blockPosZ, int maxX, int maxZ, int maxVeinSize, int chanceToSpawn, int minY, int maxY)
	{
		// chanceToSpawn is an attempt count, not a probability, so 0 places nothing.
		for(int i = 0; i < chanceToSpawn; i++)
		{
			int posX = blockPosX + random.nextInt(maxX);
	        // maxY must exceed minY, because nextInt throws IllegalArgumentException for a bound
	        // of 0 or less; with minY 0 and maxY 40, posY ranges from 0 to 39.
	        int posY = minY + random.nextInt(maxY - minY);
	        int posZ = blockPosZ + random.nextInt(maxZ);
	 
			new WorldGenMinable(block, meta, maxVeinSize, spawnBlock).func_76484_a(world, random, posX, posY, posZ);
		}
	}
	
	/**Generation for the Underground Dungeon**/
	public void spawnUndergroundDungeon(Block block, World world, Random random, int x, int z, int depth, int chanceToSpawn)
	{
		for(int i = 0; i < chanceToSpawn; i++)
		{
			// posX and posZ fall 8 to 23 blocks past the given corner, and depth must be positive
			// for nextInt.
			int posX = x + random.nextInt(16) + 8;
	        int posY = random.nextInt(depth);
	        int posZ = z + random.nextInt(16) + 8;
	 
			new WorldGenUndergroundDungeon(block).func_76484_a(world, random, posX, posY, posZ);
		}
	}

    public void node(Block block, Block spawnBlock, Block oreBlock, int meta, int oreMetadata, boolean ore, World world, Random random, int x, int z, int depth)
    {
        int posX = x + random.nextInt(16) + 8;
        int posY = random.nextInt(depth);
        int posZ = z + random.nextInt(16) + 8;

        // Unlike the other helpers, this places a single node with no repeat loop.
        new WorldGenNode(block, spawnBlock, oreBlock, meta, oreMetadata, ore).func_76484_a(world, random, posX, posY, posZ);

    }

    public void test(World world, Random random, int x, int y, int z, Block block, int radius, int height, boolean hollow, boolean sphere, int yOffset, boolean clearCenter)
    {
        // The coordinates go through unchanged, so nothing here is random.
        new WorldGenTest(block, radius, height, hollow, sphere, yOffset, clearCenter).func_76484_a(world, random, x, y, z);
    }
}
