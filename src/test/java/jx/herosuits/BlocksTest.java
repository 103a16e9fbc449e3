/*
 * Tests blocks by running commands against the host world. Synthetic ice and web are left until
 * random ticks remove them, and point ore is mined, right-clicked and counted in generated chunks.
 * The point converter and the underground dungeon are called directly.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import jx.herosuits.block.HeroSuitsBlocks;
import jx.herosuits.entity.EntityPoint;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.world.worldgen.WorldGenUndergroundDungeon;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Synthetic ice and web melting away; point ore: world generation by config, mining, right-click. */
public class BlocksTest extends ModTest
{
	static Block at(int x, int y, int z)
	{
		return Host.world.func_147439_a(x, y, z);
	}

	/** Places the block on the ground and ticks until a random tick has cleared it; returns the ticks taken. */
	static int ticksToMelt(String block)
	{
		run("/setblock 6 5 6 " + block);
		Block placed = at(6, 5, 6);
		assertNotEquals(Blocks.air, placed);
		int ticks = 0;
		// Ticks go in steps of 100 up to a cap of 40000, so the returned count is a multiple of
		// 100, and reaching 40000 means the block did not go within the cap.
		while (at(6, 5, 6) == placed && ticks < 40000)
		{
			run("tick 100");
			ticks += 100;
		}
		return ticks;
	}

	@Test
	public void syntheticIceAndWebMeltToAirOnARandomTick()
	{
		assertTrue(ticksToMelt("HeroSuits:syntheticIce") < 40000);
		assertEquals(Blocks.air, at(6, 5, 6), "no water is left");
		assertTrue(ticksToMelt("HeroSuits:syntheticWeb") < 40000);
		assertEquals(Blocks.air, at(6, 5, 6));
	}

	@Test
	public void breakingSyntheticIceLeavesNoWaterAndDropsNothing()
	{
		run("/setblock 6 5 6 HeroSuits:syntheticIce", "dig 6 5 6", "tick 1");
		assertEquals(Blocks.air, at(6, 5, 6));
		// Zero entities shows that the dig dropped no item.
		assertTrue(run("entities").contains("0 entities"));
	}

	@Test
	public void miningPointOreDropsAOnePointOrbAndNoItem()
	{
		run("/setblock 0 5 2 HeroSuits:pointOre", "dig 0 5 2");
		assertEquals(Blocks.air, at(0, 5, 2));
		EntityPoint orb = null;
		for (Object o : Host.world.field_72996_f)
		{
			assertFalse(o instanceof EntityItem);
			if (o instanceof EntityPoint)
				orb = (EntityPoint) o;
		}
		assertEquals(1, orb.getPointValue());
	}

	@Test
	public void rightClickingPointOreRemovesItOrLeavesALadderAboveALadder()
	{
		run("give minecraft:dirt", "/setblock 3 5 3 HeroSuits:pointOre", "useon 3 5 3 1", "tick 1");
		assertEquals(Blocks.air, at(3, 5, 3));
		assertEquals(Blocks.air, at(3, 6, 3), "the held dirt is not placed");
		run("/setblock 3 5 3 minecraft:ladder 2", "/setblock 3 6 3 HeroSuits:pointOre", "useon 3 6 3 1", "tick 1");
		assertEquals(Blocks.field_150468_ap, at(3, 6, 3));
		assertEquals(2, Host.world.func_72805_g(3, 6, 3));
		assertTrue(run("entities").contains("0 entities"), "no orb");
	}

	@Test
	public void pointConverterWithNoPlayerInTheWorldLeavesTheItemAlone()
	{
		EntityItem item = new EntityItem(Host.world, 2.5D, 5.5D, 0.5D, new ItemStack(HeroSuitsItems.itemWolverineArmor));
		// The player is taken out of the world's player list for the call and put back in finally,
		// so a failing call still leaves later tests with their player.
		Host.world.field_73010_i.remove(player());
		try
		{
			HeroSuitsBlocks.blockPointConverter.func_149670_a(Host.world, 2, 5, 0, item);
		}
		finally
		{
			Host.world.field_73010_i.add(player());
		}
		// The item entity must not be marked dead.
		assertFalse(item.field_70128_L);
	}

	@Test
	public void undergroundDungeonFillsItsRoomAboveHeightSeven()
	{
		place(10, 20, 10, "minecraft:stone");
		// A fixed Random seed makes the generated room the same on each run, so one block position
		// can be checked.
		assertTrue(new WorldGenUndergroundDungeon(Blocks.field_150348_b).func_76484_a(Host.world, new Random(0), 10, 20, 10));
		assertEquals(Blocks.field_150371_ca, at(6, 26, 13));
	}

	/** Point ore in the stone of the chunks around the player after travelling to x (new chunks unless x is 0). */
	static int oreAround(int x)
	{
		run("/tp Player " + x + " 5 0.5", "tick 3");
		// Shifting right by 4 gives the chunk coordinate; x 20000 gives chunk 1250.
		int cx = MathHelper.func_76128_c(player().field_70165_t) >> 4;
		assertEquals(x >> 4, cx);
		int n = 0;
		// The scan spans chunks cx-4 to cx+4 in x and -4 to 4 in z (z -64 up to 79), at heights 0
		// to 3 only.
		for (int bx = (cx - 4) * 16; bx < (cx + 5) * 16; bx++)
			for (int bz = -64; bz < 80; bz++)
				for (int y = 0; y < 4; y++)
					if (at(bx, y, bz) == HeroSuitsBlocks.blockPointOre)
						n++;
		return n;
	}

	@Test
	public void pointOreIsGeneratedInNewChunksOnlyWhenTheConfigSaysSo()
	{
		// The config flag is saved and restored in finally so other tests keep the default.
		boolean old = HeroSuits.pointOre;
		try
		{
			assertEquals(0, oreAround(0), "the start's chunks were made with the default, false");
			HeroSuits.pointOre = true;
			assertTrue(oreAround(20000) > 0);
		}
		finally
		{
			HeroSuits.pointOre = old;
		}
	}
}
