/*
 * Runs one shared set of checks against whichever Kryptonian suit a subclass names. Each test
 * equips that suit and drives the world with scripted commands, key presses and ticks. It then
 * asserts on effect amplifiers, positions, mob health and values kept in the suit's tag. JUnit
 * runs every inherited test once per concrete subclass, so both suits go through the same checks.
 * The heat vision test flips the static HeroSuits.destruction flag and puts back the earlier value
 * in a finally block, so the change does not outlive the test even when an assertion fails.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.entity.projectile.EntityFreezeBlast;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Superman and Supergirl share every job (the two classes are copies); each subclass names its suit. */
public abstract class KryptonianSuitTest extends SuitWearerTest
{
	/**
	 * Suit name handed to wear() at the start of every test; it is the only thing a subclass has
	 * to supply.
	 */
	protected abstract String suit();

	@Test
	public void poweredPassiveEffectsCureWitherAndSpareFalls()
	{
		wear(suit());
		// Applies effect 20 for 30 seconds at amplifier 0, then waits two ticks so the suit has
		// acted before anything is read; the first assertion treats an amplifier of -1 as the
		// effect being gone.
		run("/effect Player 20 30 0", "tick 2");
		assertEquals(-1, amp(player(), Potion.field_82731_v), "wither cured");
		assertEquals(0, amp(player(), Potion.field_76426_n));
		assertEquals(0, amp(player(), Potion.field_76427_o));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		assertEquals(12, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(89, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(2, amp(player(), Potion.field_76428_l));
		assertEquals(4, amp(player(), Potion.field_76434_w));
		// Dropped from y 30, the player must still be above y 10 after ten ticks, with fall
		// distance held at zero the whole time.
		run("/tp Player 0.5 30 0.5", "tick 10");
		assertTrue(player().field_70163_u > 10.0D);
		assertEquals(0.0F, player().field_70143_R, "no fall distance gathers");
	}

	@Test
	public void fliesWithThrustThatSuperSpeedRaises()
	{
		wear(suit());
		// Two separate jumps with a tick between them, then ten ticks holding space, start flight;
		// the player must end above y 9 with the capability flag checked below set.
		run("jump", "tick 1", "jump", "tick 1", "hold SPACE", "tick 10", "free SPACE", "tick 10");
		double y = player().field_70163_u;
		assertTrue(y > 9.0D && player().field_71075_bZ.field_75100_b, "flying at " + y);
		run("move 1 0", "tick 10");
		// Distance flown in ten ticks at normal speed, measured from the starting z of 0.5, is the
		// baseline for the super speed comparison.
		double slow = player().field_70161_v - 0.5D;
		press("action4");
		// z is sampled right after action4 turns on super speed, so the next ten ticks can be
		// compared with the baseline; a baseline of 2 blocks would need more than 6.
		double z = player().field_70161_v;
		run("tick 10", "move 0 0");
		// Height must hold within 0.01 after movement stops, so the flight thrust keeps the wearer
		// from sinking.
		assertEquals(y, player().field_70163_u, 0.01D, "stays up");
		assertTrue(player().field_70161_v - z > 3.0D * slow, "super speed " + (player().field_70161_v - z) + " against " + slow);
	}

	@Test
	public void solarEnergyRefillsUnderTheDaySkyOnly()
	{
		// Time 13000 is night, so after action2 the energy stays at 998 through the ten ticks.
		run("/time set 13000");
		wear(suit());
		press("action2");
		run("tick 10");
		assertEquals(998, tag().func_74762_e("SolarEnergy"), "no sun at night");
		// After switching to day, a single tick adds one point, taking 998 to 999.
		run("/time set 1000", "tick 1");
		assertEquals(999, tag().func_74762_e("SolarEnergy"));
		run("tick 1");
		// The energy bar is drawn from energyBars.png at screen position 399,183, and is 3 pixels
		// wide and 50 tall.
		frame("energyBars.png at 399,183 uv 12,0 size 3x50");
	}

	@Test
	public void kryptoniteNearbyWeakensAndLocksThePowers()
	{
		wear(suit());
		press("action4");
		// A villager wearing Batman chest armour with Gadget set to 9 serves as the kryptonite
		// source, three blocks east of the player.
		EntityLiving batman = summon("Villager", 3.5, 5, 0.5);
		ItemStack chest = new ItemStack(HeroSuitsItems.itemBatmanArmor);
		chest.func_77982_d(new NBTTagCompound());
		chest.func_77978_p().func_74768_a("Gadget", 9);
		batman.func_70062_b(3, chest);
		// After 25 ticks near the source, the Kryptonite counter must reach at least 20.
		run("tick 25");
		int kryptonite = tag().func_74762_e("Kryptonite");
		assertTrue(kryptonite >= 20, "kryptonite " + kryptonite);
		assertEquals(0, amp(player(), Potion.field_76437_t));
		assertEquals(3, amp(player(), Potion.field_76421_d));
		assertEquals(1, amp(player(), Potion.field_76419_f));
		assertEquals(-1, amp(player(), HeroSuitsPotion.potionMight));
		// Exposure also clears the SuperSpeed that action4 set. Pressing action4 and action1 again
		// is then refused, and HeatVision stays at 80.
		assertFalse(tag().func_74767_n("SuperSpeed"), "super speed switched off");
		press("action4");
		press("action1");
		assertFalse(tag().func_74767_n("SuperSpeed"));
		assertEquals(80, tag().func_74762_e("HeatVision"), "no heat vision");
		frame("kryptoniteOverlay.png");
		// Eighty more ticks push the counter past the level the message gives as 70, where poison
		// sets in.
		run("tick 80");
		assertTrue(amp(player(), Potion.field_76436_u) >= 0, "poisoned at 70");
		// Removing the source starts the decay: over 50 ticks the counter drops by 10, one point
		// every 5 ticks.
		batman.func_70106_y();
		run("tick 1");
		int high = tag().func_74762_e("Kryptonite");
		run("tick 50");
		assertEquals(high - 10, tag().func_74762_e("Kryptonite"), "one less each 5 ticks");
	}

	@Test
	public void heatVisionBurnsTheTargetAndSneakingMeltsBlocks()
	{
		wear(suit());
		EntityLiving villager = summon("Villager", 0.5, 5, 6);
		// action1 fires heat vision at the villager six blocks ahead, leaving it below its full 20
		// health with the cooldown at 0.
		press("action1");
		assertEquals(0, tag().func_74762_e("HeatVisionCooldown"));
		assertTrue(villager.func_110143_aJ() < 20.0F);
		frame("bind herosuits:textures/particle/beam.png");
		villager.func_70106_y();
		// Ice is placed ahead and a chest behind to test what sneaking heat vision does to blocks;
		// this needs destruction switched on.
		place(0, 6, 3, "ice");
		place(0, 6, -3, "chest");
		boolean destruction = HeroSuits.destruction;
		HeroSuits.destruction = true;
		try
		{
			// Sneaking turns the ice into flowing water after two ticks, and one more tick leaves
			// air.
			run("sneak on", "tick 2");
			assertSame(Blocks.field_150358_i, Host.world.func_147439_a(0, 6, 3), "flowing water");
			run("tick 1");
			assertSame(Blocks.air, Host.world.func_147439_a(0, 6, 3), "the water boils away");
			// Turning to face the chest at z -3 sets it alight within three ticks.
			run("look 180 0", "tick 3");
			assertSame(Blocks.field_150480_ab, Host.world.func_147439_a(0, 6, -3), "fire");
		}
		finally
		{
			HeroSuits.destruction = destruction;
		}
	}

	@Test
	public void freezeBreathBlowsAFreezeBlast()
	{
		wear(suit());
		// action2 spawns exactly one freeze blast, and the freeze breath cooldown reads 1 straight
		// afterwards.
		press("action2");
		assertEquals(1, all(EntityFreezeBlast.class).size());
		assertEquals(1, tag().func_74762_e("FreezeBreathCooldown"));
	}

	@Test
	public void superThrowPicksUpAndThrowsAMob()
	{
		wear(suit());
		EntityLiving villager = summon("Villager", 0.5, 5, 1.3);
		// While sneaking, action3 picks up the villager 0.8 blocks ahead, and it becomes the
		// carried entity.
		run("sneak on", "tick 1");
		press("action3");
		assertSame(villager, player().field_70153_n, "carried");
		// Standing up and looking 30 degrees upward, a second action3 lets go; three ticks later
		// the villager must be past z 6.
		run("sneak off", "look 0 -30", "tick 1");
		press("action3");
		assertNull(player().field_70153_n);
		run("tick 3");
		assertTrue(villager.field_70161_v > 6.0D, "thrown to z " + villager.field_70161_v);
	}

	@Test
	public void superSpeedLeavesAfterImages()
	{
		wear(suit());
		// Super speed raises the speed amplifier from the passive 2 to 97, and a single tick of
		// movement spawns after-images on the client.
		press("action4");
		assertEquals(97, amp(player(), Potion.field_76424_c));
		run("move 1 0", "tick 1", "move 0 0");
		assertTrue(clientCount(EntityAfterImage.class) > 0);
	}
}
