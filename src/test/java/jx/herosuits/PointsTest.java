/*
 * Checks the points system end to end: the givepoints command, spending, keeping points over relog
 * and respawn, orb pickup and expiry, and what a player's kill drops. kill() swaps
 * HeroSuitsUtils.random for a scripted Random during one lethal blow, then reads every orb value
 * and item left in the world, so each assertion sees one kill's drops only. The scripted draws let
 * the loot tests choose whether the roll chance hits and exactly what each draw returns.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Random;

import jx.herosuits.entity.EntityPoint;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.player.ExtendedPlayer;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Points: the command, kept per player, earned from kills (with loot), collected from orbs. */
public class PointsTest extends ModTest
{
	/**
	 * A zombie that also implements IBossDisplayData, so kills treat it as a boss; the World
	 * constructor is the one reload() and entity spawning call.
	 */
	public static class Boss extends EntityZombie implements IBossDisplayData
	{
		public Boss(World world)
		{
			super(world);
		}
	}

	static ExtendedPlayer ext(EntityPlayer p)
	{
		return ExtendedPlayer.get(p);
	}

	/** Answers nextInt(50) with the chance and nextInt(21) from the draws, in order. */
	static Random scripted(final int chance, final int... draws)
	{
		final Deque<Integer> q = new ArrayDeque<Integer>();
		for (int d : draws)
			q.add(d);
		return new Random()
		{
			@Override
			public int nextInt(int bound)
			{
				// Bound 50 always returns the chance, so 0 makes the 1-in-50 roll hit; every other
				// bound takes the next queued draw, or 0 once the queue is empty, so scripted(1)
				// means no roll and all draws 0.
				return bound == 50 ? chance : q.isEmpty() ? 0 : q.poll();
			}
		};
	}

	/** Spawns the mob with that max health and lets the player kill it with one blow; returns what dropped. */
	static List<Object> kill(EntityLiving mob, double health, Random random)
	{
		// Clearing first means the drops gathered below come only from this kill.
		removeAllButPlayers();
		spawn(mob, health, 3.5D, 0.5D);
		// The old random goes back in finally even if the damage call throws, so later code uses
		// the real source again.
		Random old = HeroSuitsUtils.random;
		HeroSuitsUtils.random = random;
		try
		{
			// 10000 damage from the player's source kills any mob these tests spawn in one blow
			// and credits the kill to the player.
			mob.func_70097_a(DamageSource.func_76365_a(player()), 10000.0F);
		}
		finally
		{
			HeroSuitsUtils.random = old;
		}
		List<Object> drops = new ArrayList<Object>();
		// Orb values are added before items, which is why the tests read the points at index 0.
		for (EntityPoint p : all(EntityPoint.class))
			drops.add(p.getPointValue());
		for (EntityItem i : all(EntityItem.class))
			drops.add(i.func_92059_d().func_77973_b());
		return drops;
	}

	@Test
	public void givePointsCommandAddsPointsAndRefusesAWrongUseOrAmount()
	{
		assertTrue(run("/givepoints Player 50", "status").contains("points 50"));
		// A missing amount and an amount of 0 are both refused, so the total stays at 50.
		assertTrue(run("/givepoints Player", "/givepoints Player 0", "status").contains("points 50"));
		String chat = String.join("\n", player().chatLog);
		assertTrue(chat.contains("Usage: /givepoints <player> <amount>") && chat.contains("too small, it must be at least 1"), chat);
	}

	@Test
	public void spendingMoreThanHeldIsRefused()
	{
		ext(player()).setPlayerPoints(5);
		// Spending 7 of 5 changes nothing; spending exactly what is held brings it to 0.
		ext(player()).spendPlayerPoints(7);
		assertEquals(5, ext(player()).getPlayerPoints());
		ext(player()).spendPlayerPoints(5);
		assertEquals(0, ext(player()).getPlayerPoints());
	}

	@Test
	public void pointsAreKeptOnSaveAndRespawnAndReachTheClient()
	{
		run("/givepoints Player 40", "tick 1");
		// One tick carries the server's value to the client player.
		assertEquals(40, ext(client()).getPlayerPoints());
		run("relog");
		assertEquals(40, ext(player()).getPlayerPoints());
		// the host hands the new client player the server's watched values at once; a client that has
		// not heard them yet starts at 0, and the join message is what it receives before its first tick
		ext(client()).setPlayerPoints(0);
		// Running the queued client messages must bring the client back from 0 to the server's 40.
		Host.runClientQueue();
		assertEquals(40, ext(client()).getPlayerPoints());
		// Dying and respawning must keep 40 on both sides.
		player().setHealth(0.0F);
		run("respawn", "tick 1");
		assertTrue(run("status").contains("points 40"));
		assertEquals(40, ext(client()).getPlayerPoints());
	}

	@Test
	public void orbsAreCollectedOneEveryTwoTicksAndVanishAfter6000()
	{
		EntityPoint near1 = new EntityPoint(Host.world, 0.5D, 5.2D, 0.5D, 7);
		EntityPoint near2 = new EntityPoint(Host.world, 0.5D, 5.2D, 0.5D, 5);
		EntityPoint far = new EntityPoint(Host.world, 20.5D, 5.2D, 0.5D, 3);
		for (EntityPoint p : new EntityPoint[] {near1, near2, far})
		{
			// Zero velocity keeps the orbs where they were placed, so only distance decides
			// pickup: two sit at the spawn, the third 20 blocks away.
			p.field_70159_w = p.field_70181_x = p.field_70179_y = 0.0D;
			Host.world.func_72838_d(p);
		}
		assertTrue(run("entities").contains("(HeroSuits.Point)"), "registered under the mod's name");
		run("tick 1");
		assertEquals(1, (near1.field_70128_L ? 1 : 0) + (near2.field_70128_L ? 1 : 0), "one pickup at a time");
		run("tick 2");
		// Two more ticks collect the second near orb, 7 + 5 = 12.
		assertEquals(12, ext(player()).getPlayerPoints());
		// After 5991 ticks in all the far orb is still there; 10 more pass 6000 and it is gone,
		// with the total unchanged.
		run("tick 5990");
		assertFalse(far.field_70128_L);
		run("tick 10");
		assertTrue(far.field_70128_L);
		assertEquals(12, ext(player()).getPlayerPoints());
	}

	@Test
	public void pointsFollowMaxHealthSquaredForBossesAndCapped()
	{
		Random noLoot = scripted(1);
		// Non-boss points are max health over 20, rounded: 9 gives 0.45 and no orb, 20 gives 1, 30
		// gives 1.5 which becomes 2.
		assertEquals(Arrays.asList(), kill(new EntityZombie(Host.world), 9, noLoot), "under 10 rounds to 0");
		assertEquals(Arrays.asList(1), kill(new EntityZombie(Host.world), 20, noLoot));
		assertEquals(Arrays.asList(2), kill(new EntityZombie(Host.world), 30, noLoot), "1.5 rounds up");
		// Animals and villagers give nothing even at 100 health.
		assertEquals(Arrays.asList(), kill(new EntityPig(Host.world), 100, noLoot), "animals give nothing");
		assertEquals(Arrays.asList(), kill(new EntityVillager(Host.world), 100, noLoot));
		Item bag = HeroSuitsItems.itemBlindBag;
		// bosses always roll loot: 300 health gives 3 rolls, each 5 draws of 8 + 30 = 70, a blind-bag band item
		List<Object> boss = kill(new Boss(Host.world), 300, scripted(1, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8));
		// 300 over 20 is 15, and a boss gets that squared; the three rolls each add an item, so
		// there are four drops.
		assertEquals(225, boss.get(0), "15 squared");
		assertEquals(4, boss.size());
		for (Object o : boss.subList(1, 4))
			assertTrue(o == bag || o == Items.field_151042_j || o == Items.field_151138_bX, String.valueOf(o));
		// 360 over 20 is 18, squared 324, cut to 300; with draws of 8 every roll lands in the item
		// band, so the points stay 300.
		assertEquals(300, kill(new Boss(Host.world), 360, scripted(1, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8)).get(0), "18 squared is capped");
		// All-zero draws give each roll a total of 30, a doubling band, so 300 becomes 600, 1200,
		// then 2400.
		assertEquals(Arrays.asList(2400), kill(new Boss(Host.world), 360, scripted(1)), "three doubling rolls after the cap");
		// This player kill leaves one orb; the zombie below dies from generic damage and must add
		// none.
		kill(new EntityZombie(Host.world), 20, noLoot);
		spawn(new EntityZombie(Host.world), 20, 3.5D, 0.5D).func_70097_a(DamageSource.generic, 1000.0F);
		assertEquals(1, all(EntityPoint.class).size(), "only kills by a player count");
	}

	@Test
	public void lootBandsByRollTotal()
	{
		List<Item> bags = Arrays.asList(HeroSuitsItems.itemBlindBag, Items.field_151042_j, Items.field_151138_bX);
		List<Item> special = Arrays.asList(HeroSuitsItems.itemBlindBagChase, Items.field_151074_bl, Items.field_151043_k);
		List<Item> rings = Arrays.asList(HeroSuitsItems.itemPowerRingRed, HeroSuitsItems.itemPowerRingOrange, HeroSuitsItems.itemPowerRingYellow,
			HeroSuitsItems.itemPowerRingGreen, HeroSuitsItems.itemPowerRingBlue, HeroSuitsItems.itemPowerRingIndigo, HeroSuitsItems.itemPowerRingViolet,
			HeroSuitsItems.itemPowerRingBlack, HeroSuitsItems.itemPowerRingWhite);
		// a 20-health zombie adds 2 to the five draws and rolls once; the first four draws are 0
		int[][] lastDrawAndBand = { {7, 0}, {8, 1}, {67, 1}, {68, 2}, {87, 2}, {88, 3}, {96, 3}, {97, 4} };
		for (int[] c : lastDrawAndBand)
		{
			// With four zero draws the total is the last draw plus 2, so the pairs sit either side
			// of each band edge: 9 and 10, 69 and 70, 89 and 90, 98 and 99.
			List<Object> drops = kill(new EntityZombie(Host.world), 20, scripted(0, 0, 0, 0, 0, c[0]));
			String what = "total " + (c[0] + 2) + ": " + drops;
			// Band 1 doubles the single point to 2; the other bands keep 1.
			assertEquals(c[1] == 1 ? 2 : 1, drops.get(0), what);
			// Bands 2 and up add one item, taken from the blind-bag list for 2, the chase list for
			// 3 and the power rings for 4.
			assertEquals(c[1] < 2 ? 1 : 2, drops.size(), what);
			if (c[1] >= 2)
				assertTrue((c[1] == 2 ? bags : c[1] == 3 ? special : rings).contains(drops.get(1)), what);
		}
		// Chance 1 misses the roll, so even a last draw of 20 leaves the plain 1 point.
		assertEquals(Arrays.asList(1), kill(new EntityZombie(Host.world), 20, scripted(1, 0, 0, 0, 0, 20)), "no roll unless the 1 in 50 hits");
		assertEquals(Arrays.asList(40), kill(new EntityZombie(Host.world), 200, scripted(0)), "200 health rolls twice: 10 doubled twice");
	}
}
