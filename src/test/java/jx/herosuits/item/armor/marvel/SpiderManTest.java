/*
 * Tests the Spider-Man suit. It covers passive effects with a higher jump while sneaking, wall
 * climbing and clinging to ceilings, a back dash, and web balls and web lines that draw on a Web
 * supply of 40. It also covers a quip that weakens nearby mobs, and the HUD's web bar and spider
 * sense overlay.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.projectile.EntityWebBall;
import jx.herosuits.entity.projectile.EntityWebLine;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class SpiderManTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsWithHigherJumpSneaking()
	{
		wear("spiderMan");
		assertEquals(6, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(0, amp(player(), Potion.field_76422_e));
		assertEquals(74, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		assertEquals(2, amp(player(), Potion.field_76430_j));
		run("sneak on", "tick 2");
		// Sneaking raises the jump amplifier from 2 to 7.
		assertEquals(7, amp(player(), Potion.field_76430_j));
	}

	@Test
	public void climbsWallsAndClingsToCeilings()
	{
		wear("spiderMan");
		column(0, 2, 5, 8, "stone");
		// Walking into the column climbs above y 6.9 within 20 ticks.
		run("move 1 0", "tick 20");
		assertTrue(player().field_70163_u > 6.9D, "climbed to " + player().field_70163_u);
		place(5, 9, 5, "stone");
		// Jumping while sneaking under a block at y 9 keeps the player above y 6.9 for 40 ticks.
		run("move 0 0", "/tp Player 5.5 5 5.5", "tick 2", "sneak on", "jump", "tick 40");
		assertTrue(player().field_70163_u > 6.9D, "clings at " + player().field_70163_u);
	}

	@Test
	public void sneakJumpBackDashes()
	{
		wear("spiderMan");
		run("sneak on", "move -1 0", "jump", "tick 4");
		assertTrue(player().field_70161_v < -1.0D, "dashed back to z " + player().field_70161_v);
	}

	@Test
	public void webBallsCostWebThatRefills()
	{
		wear("spiderMan");
		press("action1");
		assertEquals(1, all(EntityWebBall.class).size());
		// One web ball costs 1 of the 40 web.
		assertEquals(39, tag().func_74762_e("Web"));
		// Forty presses, 20 ticks apart, spend the remaining 39 and leave 0; 60 more ticks refill
		// the supply to 40.
		for (int i = 0; i < 40; i++)
			run("key action1", "tick 20");
		assertEquals(0, tag().func_74762_e("Web"));
		run("tick 60");
		assertEquals(40, tag().func_74762_e("Web"));
	}

	@Test
	public void webLineCostsTwoWithCooldown()
	{
		wear("spiderMan");
		press("action2");
		assertEquals(1, all(EntityWebLine.class).size());
		// A web line costs 2; a second press while the cooldown reads 1 is refused without cost.
		assertEquals(38, tag().func_74762_e("Web"));
		assertEquals(1, tag().func_74762_e("WebLineCooldown"));
		press("action2");
		assertEquals(38, tag().func_74762_e("Web"), "refused while cooling down");
	}

	@Test
	public void sneakingWebLinePullsTheMobInAlongTheGround()
	{
		wear("spiderMan");
		EntityLiving villager = summon("Villager", 0.5, 5, 4);
		// Sneaking and looking 10 degrees downward at the villager 3.5 blocks ahead, the web line
		// pulls it inside z 2 while keeping it below y 6.
		run("sneak on", "look 0 10");
		press("action2");
		run("tick 6");
		assertTrue(villager.field_70161_v < 2.0D && villager.field_70163_u < 6.0D, "pulled to " + villager);
	}

	@Test
	public void quipSlowsOrWeakensMobsAround()
	{
		wear("spiderMan");
		summon("Villager", 0.5, 5, 6);
		EntityLiving near = summon("Villager", 0.5, 5, 3);
		press("action4");
		// The quip applies one of two effects, so either result passes; the farther villager at z
		// 6 is not checked.
		assertTrue(amp(near, Potion.field_76421_d) == 0 || amp(near, Potion.field_76437_t) == 1);
		assertEquals(1, tag().func_74762_e("QuipCooldown"));
	}

	@Test
	public void hudShowsWebBarAndSpiderSense()
	{
		wear("spiderMan");
		press("action3");
		// After action3, the web bar drawn is 25 pixels tall at 399,208.
		frame("energyBars.png at 399,208 uv 6,0 size 3x25");
		// Two zombies ahead, the nearer 3.5 blocks away, make the spider sense overlay texture
		// draw on the next frame.
		summon("Zombie", 0.5, 5, 10);
		summon("Zombie", 0.5, 5, 4);
		run("tick 1");
		frame("tessellator mode 7 vertices 4 (herosuits:textures/gui/spiderSenseOverlay.png)");
	}
}
