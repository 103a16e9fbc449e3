// Part of the stand-in for Minecraft/Forge (not the real game): keeps the mod's items, blocks and world generators by name.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import standin.Loader;

public class GameRegistry
{
	private static final List<IWorldGenerator> generators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> weights = new ArrayList<Integer>();

	public static Item registerItem(Item item, String name)
	{
		Item.registerName(Loader.modId + ":" + name, item);
		return item;
	}

	public static Block registerBlock(Block block, String name)
	{
		Block.registerName(Loader.modId + ":" + name, block);
		Item.func_150898_a(block);
		return block;
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight)
	{
		int i = 0;
		while (i < weights.size() && weights.get(i) <= weight)
		{
			i++;
		}
		generators.add(i, generator);
		weights.add(i, weight);
	}

	/** Stand-in plumbing: an item by its full name ("HeroSuits:x" or "minecraft:x"; a block's name gives its item), or null. */
	public static Item findItem(String fullName)
	{
		return Item.byName(fullName);
	}

	/** Stand-in plumbing: a block by its full name, or null. */
	public static Block findBlock(String fullName)
	{
		return Block.byName(fullName);
	}

	/** Stand-in plumbing: the full name of an item, or null. */
	public static String nameOf(Item item)
	{
		return Item.nameOf(item);
	}

	/** Stand-in plumbing: the full name of a block, or null. */
	public static String nameOf(Block block)
	{
		return Block.nameOf(block);
	}

	/** Stand-in plumbing: a new server chunk is handed to every generator, with a Random for that chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world)
	{
		long seed = world.getSeed();
		Random random = new Random(seed);
		long a = random.nextLong();
		long b = random.nextLong();
		long chunkSeed = (chunkX * a) ^ (chunkZ * b) ^ seed;
		for (IWorldGenerator g : generators)
		{
			random.setSeed(chunkSeed);
			g.generate(random, chunkX, chunkZ, world, null, null);
		}
	}
}
