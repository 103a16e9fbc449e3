/*
 * Tests the Iron Man M25 suit, whose abilities draw on a Power value in the suit tag. It covers
 * flight that thrusts, hovers and lands, the weighed-down state at zero power and recharging while
 * crouching, and three attacks with fixed power costs. assertPower allows for the one point of
 * passive regain that may land between spending and reading.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.client.particle.EntitySingleBeamFX;
import jx.herosuits.entity.EntityRepulsorShield;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class IronManM25Test extends SuitWearerTest
{
	/** Power after spending: an unflown suit at 20 or more regains a point on each 20th world tick. */
	static void assertPower(int expected)
	{
		int power = tag().func_74762_e("Power");
		// Starting from 200, the repulsor's cost of 2 is accepted as either 198 or 199.
		assertTrue(power == expected || power == expected + 1, "power " + power);
	}

	@Test
	public void flightThrustsAlongTheLookHoversAndLands()
	{
		wear("ironManM25");
		run("look 0 -30");
		press("action4");
		assertTrue(tag().func_74767_n("Flying"));
		run("tick 3");
		assertTrue(player().field_70161_v > 3.0D && player().field_70163_u > 6.4D, "took off to " + player().field_70161_v);
		// Holding LMENU hovers; over 160 ticks the height holds and power drops by 2, one point
		// per 80 ticks.
		run("hold LMENU", "tick 5");
		double y = player().field_70163_u;
		int power = tag().func_74762_e("Power");
		run("tick 160", "free LMENU");
		assertEquals(y, player().field_70163_u, 0.01D, "hovers");
		assertEquals(power - 2, tag().func_74762_e("Power"), "hovering drains one point per 80 ticks");
		run("tick 40");
		assertTrue(tag().func_74762_e("Power") < 200, "drains in flight");
		// Looking 45 degrees downward for 90 ticks brings the suit to the ground and clears
		// Flying.
		run("look 0 45", "tick 90");
		assertFalse(tag().func_74767_n("Flying"), "landed");
	}

	@Test
	public void emptySuitWeighsDownAndRechargesCrouchingStill()
	{
		wear("ironManM25");
		// With power forced to 0, one tick applies slowing effects at amplifier 24.
		tag().func_74768_a("Power", 0);
		run("tick 1");
		assertEquals(24, amp(player(), Potion.field_76421_d));
		assertEquals(24, amp(player(), Potion.field_76419_f));
		assertEquals(2, amp(player(), Potion.field_76437_t));
		assertEquals(1, amp(player(), Potion.field_76429_m));
		// Crouching still for 45 ticks restores some power.
		run("sneak on", "tick 45");
		assertTrue(tag().func_74762_e("Power") > 0, "recharged");
	}

	@Test
	public void repulsorBlastHitsForTwoPowerWithAShortBeamAndTheBarDrops()
	{
		wear("ironManM25");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action1");
		assertTrue(lost(villager) > 0.0F);
		assertPower(198);
		// Exactly one beam particle appears on the client and is gone within 4 ticks; the power
		// bar drops to 49 pixels tall.
		assertEquals(1, clientCount(EntitySingleBeamFX.class));
		frame("energyBars.png at 399,184 uv 3,0 size 3x49", "(herosuits:textures/particle/beam.png)");
		run("tick 4");
		assertEquals(0, clientCount(EntitySingleBeamFX.class), "the beam is short-lived");
	}

	@Test
	public void unibeamHitsForTwentyPower()
	{
		wear("ironManM25");
		EntityLiving villager = summon("Villager", 0.5, 5, 10.5);
		press("action2");
		assertTrue(lost(villager) > 0.0F);
		// The unibeam costs 20, so power reads 180 or 181.
		assertPower(180);
	}

	@Test
	public void repulsorShieldShieldsTheWearer()
	{
		wear("ironManM25");
		press("action3");
		// The repulsor shield costs 40, so power reads 160 or 161.
		assertPower(160);
		assertEquals(1, all(EntityRepulsorShield.class).size());
		run("tick 2");
		// Two ticks after the shield appears, the wearer has an effect at amplifier 4.
		assertEquals(4, amp(player(), Potion.field_76444_x));
	}
}
