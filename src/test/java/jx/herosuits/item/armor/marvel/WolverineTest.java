/*
 * Puts on the "wolverine" suit and checks passive amplifiers, curing, and healing from low health.
 * It then checks Fury: set to 100 it starts Berserker with claws forced out for 600 ticks, and it
 * grows only from hits with claws. The claws, toggled by action4, also gate wall climbing and
 * change the action1 to action3 attacks and their potionBleed amplifiers. Fury, Claws and
 * Berserker are read from or written to the suit's tag directly.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class WolverineTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsHealAndCure()
	{
		wear("wolverine");
		assertEquals(4, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(79, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(2, amp(player(), Potion.field_76430_j));
		assertEquals(4, amp(player(), Potion.field_76428_l), "healthy");
		// One tick after /effect with id 20 for 10 seconds, amp must give -1 for field_82731_v.
		run("/effect Player 20 10", "tick 1");
		assertEquals(-1, amp(player(), Potion.field_82731_v));
		// Health is set to 6.0 and the baseline read only after 10 ticks. The next 30 ticks must
		// raise health above it.
		player().setHealth(6.0F);
		run("tick 10");
		float hurt = player().func_110143_aJ();
		run("tick 30");
		assertTrue(player().func_110143_aJ() > hurt, "heals below half health");
	}

	@Test
	public void fullFuryStartsBerserkerForSixHundredTicks()
	{
		wear("wolverine");
		// Fury is written straight to 100. Two ticks later, Berserker and Claws must be on, and
		// after 600 more ticks Berserker must be off.
		tag().func_74768_a("Fury", 100);
		run("tick 2");
		assertTrue(tag().func_74767_n("Berserker"));
		assertTrue(tag().func_74767_n("Claws"), "claws forced out");
		assertEquals(14, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(98, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(4, amp(player(), HeroSuitsPotion.potionFogOfWar));
		run("tick 600");
		assertFalse(tag().func_74767_n("Berserker"));
	}

	@Test
	public void clawHitsBuildFury()
	{
		wear("wolverine");
		EntityLiving villager = summon("Villager", 0.5, 5, 1.5);
		// The attack command takes the villager's id from func_145782_y. Without claws Fury stays
		// 0; after action4 the same attack gives 1.
		run("attack " + villager.func_145782_y());
		assertEquals(0, tag().func_74762_e("Fury"), "no claws, no fury");
		press("action4");
		run("attack " + villager.func_145782_y());
		assertEquals(1, tag().func_74762_e("Fury"));
	}

	@Test
	public void clawsOutClimbWalls()
	{
		wear("wolverine");
		column(0, 1, 5, 8, "stone");
		// The player is teleported to z 0.69 beside the stone column. Without claws, field_70181_x
		// stays under 0.3 after the useon; after action4 it must exceed 0.3.
		run("/tp Player 0.5 5 0.69", "tick 2", "useon 0 6 1 2", "tick 2");
		assertTrue(player().field_70181_x < 0.3D, "no claws, no climb");
		press("action4");
		run("useon 0 6 1 2", "tick 2");
		assertTrue(player().field_70181_x > 0.3D, "climbs");
	}

	@Test
	public void eviscerateBleedsTheTargetInReach()
	{
		wear("wolverine");
		EntityLiving pig = summon("Pig", 0.5, 5, 1.3);
		press("action4");
		run("look 0 50");
		press("action1");
		assertTrue(lost(pig) > 0.0F);
		assertEquals(1, amp(pig, HeroSuitsPotion.potionBleed));
		// At least 9 is required: the message counts +10 for the hit less one per 10 ticks of
		// drain.
		assertTrue(tag().func_74762_e("Fury") >= 9, "+10 fury, less the drain of one per 10 ticks");
	}

	@Test
	public void moveItBubDashesWithClawsWhenSneakingElseSpeedsUp()
	{
		wear("wolverine");
		press("action2");
		// An action2 press without claws or sneaking gives field_76424_c amplifier 9.
		assertEquals(9, amp(player(), Potion.field_76424_c));
		EntityLiving villager = summon("Villager", 0.5, 5, 1.5);
		// 300 ticks pass before the second action2 press. That press, made with claws out and
		// sneaking, must hurt the villager at z 1.5 with potionBleed 2 and carry the player past z
		// 2.0.
		run("tick 300");
		press("action4");
		run("sneak on");
		press("action2");
		assertTrue(lost(villager) > 0.0F);
		assertEquals(2, amp(villager, HeroSuitsPotion.potionBleed));
		run("tick 2");
		assertTrue(player().field_70161_v > 2.0D, "dashed to z " + player().field_70161_v);
	}

	@Test
	public void bloodySweepCutsAllAroundAndSpins()
	{
		wear("wolverine");
		// The villager at z -0.9 is summoned opposite the other tests' targets. action3 with claws
		// must hurt it with potionBleed 1 and leave field_70177_z at -45 or lower.
		EntityLiving behind = summon("Villager", 0.5, 5, -0.9);
		press("action4");
		press("action3");
		assertTrue(lost(behind) > 0.0F);
		assertEquals(1, amp(behind, HeroSuitsPotion.potionBleed));
		assertTrue(player().field_70177_z <= -45.0F, "spins");
	}

	@Test
	public void clawsToggledShowOnTheSuit()
	{
		wear("wolverine");
		press("action4");
		assertTrue(tag().func_74767_n("Claws"));
		assertEquals(9, amp(player(), HeroSuitsPotion.potionMight));
		// With Claws on, the frame must show the wolverine_claws texture, and a second action4
		// press turns Claws off.
		frame("herosuits:armor/wolverine_claws.png");
		press("action4");
		assertFalse(tag().func_74767_n("Claws"));
	}
}
