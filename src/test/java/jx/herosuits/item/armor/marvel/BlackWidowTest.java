/*
 * Tests the Black Widow suit. It covers passive effects with wall climbing and holding on under a
 * ceiling, climbing by using a wall face, a backward dash, and widow's bite on one target or, when
 * sneaking, a daze on the mobs around it. It also covers a ten-shot pistol that reloads. Positions
 * are read from the player's bounding box or coordinates after scripted ticks.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class BlackWidowTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsWallClingAndCeilingHold()
	{
		wear("blackWidow");
		assertEquals(4, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(1, amp(player(), Potion.field_76424_c));
		assertEquals(0, amp(player(), Potion.field_76422_e));
		assertEquals(1, amp(player(), Potion.field_76430_j));
		assertEquals(69, amp(player(), HeroSuitsPotion.potionDefense));
		// Moving forward into a stone column climbs it, and the bottom of the bounding box must
		// pass y 6.
		column(0, 2, 5, 9, "stone");
		run("move 1 0", "tick 15", "move 0 0");
		assertTrue(player().field_70121_D.field_72338_b > 6.0D, "climbed to " + player().field_70121_D.field_72338_b);
		// A stone block at y 12 above a player at y 10 acts as the ceiling; after 20 ticks of
		// sneaking the box must stay above y 9.5.
		run("/setblock 0 12 0 stone", "/tp Player 0.5 10 0.5", "sneak on", "tick 20");
		assertTrue(player().field_70121_D.field_72338_b > 9.5D, "held under the ceiling at " + player().field_70121_D.field_72338_b);
	}

	@Test
	public void rightClickOnWallClimbs()
	{
		wear("blackWidow");
		column(0, 1, 5, 6, "stone");
		// Teleported against the column and using its face, the player must have an upward speed
		// above 0.3.
		run("/tp Player 0.5 5 0.69", "tick 2", "useon 0 6 1 2", "tick 2");
		assertTrue(player().field_70181_x > 0.3D, "climbs");
	}

	@Test
	public void sneakJumpDashesBack()
	{
		wear("blackWidow");
		// Sneaking while moving backwards and jumping lands behind the start, below z -0.5.
		run("sneak on", "move -1 0", "jump", "tick 3");
		assertTrue(player().field_70161_v < -0.5D, "z " + player().field_70161_v);
	}

	@Test
	public void widowsBiteStingsTheTargetOrDazesAroundItWhenSneaking()
	{
		wear("blackWidow");
		EntityLiving a = summon("Villager", 0.5, 5, 3.5);
		EntityLiving b = summon("Villager", 1.5, 5, 4.5);
		// While sneaking, action1 dazes the villager at 1.5,4.5 and leaves the nearer villager at
		// full health.
		run("look 0 20", "sneak on");
		press("action1");
		assertEquals(0, amp(b, Potion.field_76431_k));
		assertEquals(0, amp(b, HeroSuitsPotion.potionDazed));
		assertEquals(a.func_110138_aP(), a.func_110143_aJ());
		// After 300 ticks of cooldown, action1 without sneaking hurts the nearer villager.
		run("sneak off", "tick 300");
		press("action1");
		assertTrue(lost(a) > 0.0F);
	}

	@Test
	public void pistolSummonedEmptiedReloadedAndPutAway()
	{
		wear("blackWidow");
		press("action4");
		assertSame(HeroSuitsItems.itemBlackWidowPistol, held());
		// Ten use-release cycles empty the ten-shot pistol; 80 ticks reload it to 10, and the HUD
		// prints the count.
		for (int i = 0; i < 10; i++)
			run("use", "release", "tick 1");
		assertEquals(0, tag().func_74762_e("PistolAmmo"));
		run("tick 80");
		assertEquals(10, tag().func_74762_e("PistolAmmo"));
		frame("string \"10\"");
		press("action4");
		assertNull(held());
	}
}
