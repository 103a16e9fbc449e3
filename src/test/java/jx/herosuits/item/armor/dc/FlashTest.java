/*
 * Checks the flash suit's passive effects and its key abilities. Server state comes from the
 * player, mobs and the chest tag; after-images and beam particles are counted on the client with
 * clientCount. action4 raises SpeedLevel from 0 up to 3 (sneaking lowers it), and several checks
 * rely on pressing it first. action1 is a rapid punch, action2 an arm vortex that pushes, or pulls
 * while sneaking, and action3 a long-range punch that needs sprinting.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.client.particle.EntityMobBeamFX;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.entity.projectile.EntityVortex;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class FlashTest extends SuitWearerTest
{
	@Test
	public void speedKeyCyclesLevelsAndSneakGoesBack()
	{
		wear("flash");
		// At level 0, wearing the suit gives these four amplifiers; the first effect is the one
		// that SpeedLevel scales.
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(2, amp(player(), Potion.field_76429_m));
		assertEquals(1, amp(player(), Potion.field_76430_j));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		// Level n sets the first effect's amplifier to speeds[n - 1]: 24 at level 1, 49 at level
		// 2, 99 at level 3.
		int[] speeds = { 24, 49, 99 };
		for (int level = 1; level <= 3; level++)
		{
			press("action4");
			assertEquals(level, tag().func_74762_e("SpeedLevel"));
			assertEquals(speeds[level - 1], amp(player(), Potion.field_76424_c));
		}
		run("sneak on");
		// Sneaking while pressing goes down one level, from 3 to 2.
		press("action4");
		assertEquals(2, tag().func_74762_e("SpeedLevel"));
	}

	@Test
	public void regenerationHealsTheHurtWearer()
	{
		wear("flash");
		player().setHealth(10.0F);
		// Health set to 10 rises within 30 ticks.
		run("tick 30");
		assertTrue(player().func_110143_aJ() > 10.0F);
	}

	@Test
	public void movingFastLeavesAfterImagesWithLightningSeenFromBehind()
	{
		wear("flash");
		run("move 1 0", "tick 3");
		assertEquals(0, clientCount(EntityAfterImage.class), "no images at level 0");
		// This game-settings field is set to 1 before the press, so the lightning-bearing images
		// are seen from behind.
		Minecraft.func_71410_x().field_71474_y.field_74320_O = 1;
		press("action4");
		run("tick 3");
		// After one press (level 1), moving leaves at least 3 after-images and some beam particles
		// on the client.
		assertTrue(clientCount(EntityAfterImage.class) >= 3);
		assertTrue(clientCount(EntityMobBeamFX.class) > 0);
	}

	@Test
	public void runsOverWaterAndUpWalls()
	{
		wear("flash");
		// Water replaces the floor under the walkway from z 2 to 29.
		for (int z = 2; z < 30; z++)
			place(0, 4, z, "water");
		press("action4");
		run("move 1 0", "tick 15");
		assertTrue(player().field_70161_v > 10.0D, "ran to z " + player().field_70161_v);
		// At level 1 the wearer runs past z 10 in 15 ticks with feet above 4.5, so they stay on
		// the water.
		assertTrue(player().field_70121_D.field_72338_b > 4.5D, "feet at " + player().field_70121_D.field_72338_b);
		// A stone wall from y 5 to 11 at z 31. Level 2 plus a look 60 degrees up carries the
		// wearer's feet above 9.
		column(0, 31, 5, 11, "stone");
		press("action4");
		run("look 0 -60", "tick 10");
		assertTrue(player().field_70121_D.field_72338_b > 9.0D, "ran up to " + player().field_70121_D.field_72338_b);
	}

	@Test
	public void dodgesSomeBlowsFromTheFrontOnly()
	{
		wear("flash");
		EntityLiving front = summon("Zombie", 0.5, 5, 1.5);
		EntityLiving back = summon("Zombie", 0.5, 5, -0.5);
		int dodged = 0;
		for (int i = 0; i < 40; i++)
		{
			// Each round resets this field, and afterwards health, so every blow is judged alone.
			player().field_70172_ad = 0;
			dodged += front.func_70652_k(player()) ? 0 : 1;
			player().field_70172_ad = 0;
			assertTrue(back.func_70652_k(player()), "a blow from behind lands");
			player().setHealth(20.0F);
		}
		// Some front blows are dodged, but not all 40; every blow from behind lands.
		assertTrue(dodged > 0 && dodged < 40, dodged + " of 40 dodged");
		run("tick 1");
		// The dodges leave at least 8 after-images on the client a tick later.
		assertTrue(clientCount(EntityAfterImage.class) >= 8, "phase images");
	}

	@Test
	public void rapidPunchHitsTheMobInReachForFortyTicks()
	{
		wear("flash");
		// Stone on three sides and a block overhead box in the villager at 0.5 5 2.5, so punches
		// cannot knock it out of reach.
		column(0, 3, 5, 6, "stone");
		column(-1, 2, 5, 6, "stone");
		column(1, 2, 5, 6, "stone");
		place(0, 7, 2, "stone");
		EntityLiving villager = summon("Villager", 0.5, 5, 2.5);
		press("action1");
		run("tick 20");
		// Twenty ticks of punches take at least 8 health, with the cooldown still 0. Once the
		// 40-tick flurry ends the cooldown starts.
		assertTrue(villager.func_110143_aJ() <= 12.0F, "health " + villager.func_110143_aJ());
		assertEquals(0, tag().func_74762_e("RapidPunchCooldown"));
		run("tick 30");
		assertTrue(tag().func_74762_e("RapidPunchCooldown") > 0, "cooldown runs once the punches end");
	}

	@Test
	public void armVortexPushesTheMobAwayAndPutsOutFire()
	{
		wear("flash");
		// Fire at z 12 on the path of a wind aimed 9 degrees down.
		place(0, 5, 12, "fire");
		EntityLiving villager = summon("Villager", 0.5, 5, 3);
		run("look 0 9");
		press("action2");
		run("tick 10");
		assertTrue(all(EntityVortex.class).size() > 5);
		// The wind pushes the villager from z 3 past 4 and puts out the fire, leaving air.
		assertTrue(villager.field_70161_v > 4.0D, "pushed to z " + villager.field_70161_v);
		assertTrue(run("block 0 5 12").contains("minecraft:air"));
	}

	@Test
	public void armVortexWhileSneakingPullsTheMobIn()
	{
		wear("flash");
		EntityLiving villager = summon("Villager", 0.5, 5, 6);
		run("sneak on");
		press("action2");
		run("tick 10");
		// Sneaking reverses the vortex: the villager at 6 is pulled below 5.
		assertTrue(villager.field_70161_v < 5.0D, "pulled to z " + villager.field_70161_v);
	}

	@Test
	public void infiniteMassPunchNeedsSprintThenStrikesFromAfar()
	{
		wear("flash");
		EntityLiving villager = summon("Villager", 0.5, 5, 12.5);
		press("action4");
		press("action3");
		// After one action4 press, action3 does nothing without a sprint.
		assertEquals(20.0F, villager.func_110143_aJ(), "no sprint, no punch");
		// Holding left control while moving starts the sprint.
		run("hold LCONTROL", "move 1 0", "tick 1");
		press("action3");
		// The villager at 12.5 loses at least 10, and the wearer ends past z 10.
		assertTrue(villager.func_110143_aJ() <= 10.0F, "health " + villager.func_110143_aJ());
		assertTrue(player().field_70161_v > 10.0D, "at z " + player().field_70161_v);
	}
}
