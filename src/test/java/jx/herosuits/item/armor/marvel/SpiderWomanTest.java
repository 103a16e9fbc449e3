/*
 * Puts on the "spiderWoman" suit through the SuitWearerTest helpers, then checks it by running
 * scripted commands and ticks and reading back effect amplifiers, position, health and the suit's
 * tag. The checks cover passive amplifiers, curing, wall climbing and regeneration, gliding and
 * the sneak-jump dash, and the action2 and action3 hits. They also cover the VenomMode counter
 * that action4 steps through.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class SpiderWomanTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsCurePoisonAndClimbWalls()
	{
		wear("spiderWoman");
		assertEquals(5, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(71, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(0, amp(player(), Potion.field_76428_l));
		// Sneaking turned on here stays on until the climb step below, so the jump amplifier of 4
		// is read while sneaking.
		run("/effect Player 19 10", "sneak on", "tick 2");
		assertEquals(-1, amp(player(), Potion.field_76436_u));
		assertEquals(4, amp(player(), Potion.field_76430_j), "higher jump when sneaking");
		column(0, 2, 5, 9, "stone");
		// Sneaking is switched off before the walk, so the climb is made without it. The move 0 0
		// stops the walk after 15 ticks, so field_72338_b is read where the player ended.
		run("sneak off", "move 1 0", "tick 15", "move 0 0");
		assertTrue(player().field_70121_D.field_72338_b > 6.0D, "climbed to " + player().field_70121_D.field_72338_b);
		// Health is set to 10.0 first, so the check after 55 ticks can only pass if health rose
		// above it during those ticks.
		player().setHealth(10.0F);
		run("tick 55");
		assertTrue(player().func_110143_aJ() > 10.0F, "regeneration heals");
	}

	@Test
	public void sneakingInTheAirGlides()
	{
		wear("spiderWoman");
		// The two ticks after the teleport to y 20 come before sneaking starts. Ten ticks later
		// the player must have z past 5.0 and y still above 15.0, at most five below the start.
		run("/tp Player 0.5 20 0.5", "tick 2", "sneak on", "tick 10");
		assertTrue(tag().func_74767_n("Gliding"));
		assertTrue(player().field_70161_v > 5.0D && player().field_70163_u > 15.0D, "glid to " + player().field_70161_v);
	}

	@Test
	public void sneakJumpDashesSideways()
	{
		wear("spiderWoman");
		// Sneak, a move of 0 -1 and a jump come together, and three ticks later x must be below
		// -0.2.
		run("sneak on", "move 0 -1", "jump", "tick 3");
		assertTrue(player().field_70165_t < -0.2D, "x " + player().field_70165_t);
	}

	@Test
	public void venomBlastSlowsAndHurtsTheTarget()
	{
		wear("spiderWoman");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action2");
		assertEquals(3, amp(villager, Potion.field_76421_d));
		assertTrue(lost(villager) > 0.0F);
	}

	@Test
	public void spiderShuttleDashesIntoWhatIsInFront()
	{
		wear("spiderWoman");
		// The villager is summoned at z 2.0. It must be hurt right after the action3 press, and
		// two ticks on the player's z must be past 2.0.
		EntityLiving villager = summon("Villager", 0.5, 5, 2.0);
		press("action3");
		assertTrue(lost(villager) > 0.0F);
		run("tick 2");
		assertTrue(player().field_70161_v > 2.0D, "dashed to z " + player().field_70161_v);
	}

	@Test
	public void venomModeCyclesWithAMessage()
	{
		wear("spiderWoman");
		press("action4");
		assertTrue(String.join("\n", player().chatLog).contains("Venom Mode: Stunning"), String.join("\n", player().chatLog));
		// One press takes VenomMode to 1, and two more presses bring it back to 0.
		assertEquals(1, tag().func_74762_e("VenomMode"));
		press("action4");
		press("action4");
		assertEquals(0, tag().func_74762_e("VenomMode"));
	}
}
