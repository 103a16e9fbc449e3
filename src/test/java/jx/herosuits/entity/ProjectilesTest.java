/*
 * Checks what each projectile does when launched by its suit key or item. SuitWearerTest puts the
 * player at 0.5 5 0.5 looking along +z, and mobs are summoned ahead on that line so shots meet
 * them. Results are read from the server: health lost, potion amplifiers (-1 for none, otherwise
 * zero-based, so 2 is a level-three effect), the block at a mob's feet, and how many projectile
 * entities are left. Tick counts are picked so the projectile has arrived, or has expired, before
 * each check.
 */
package jx.herosuits.entity;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.block.HeroSuitsBlocks;
import jx.herosuits.entity.projectile.EntityBullet;
import jx.herosuits.entity.projectile.EntityFreezeBlast;
import jx.herosuits.entity.projectile.EntityGrenade;
import jx.herosuits.entity.projectile.EntityLassoOfTruth;
import jx.herosuits.entity.projectile.EntityLassoOfTruthProjectile;
import jx.herosuits.entity.projectile.EntityTorquedShield;
import jx.herosuits.entity.projectile.EntityVortex;
import jx.herosuits.entity.projectile.EntityWebbingBall;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

/** Each projectile's job, reached through the ability key (or item) that makes it. */
public class ProjectilesTest extends SuitWearerTest
{
	@Test
	public void blackWidowPistolBulletHurtsTheMobItMeets()
	{
		wear("blackWidow");
		press("action4");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 8.5);
		run("use", "tick 3");
		// About 4 health (within 0.5) lost, and no bullet left, so the bullet is removed on the
		// hit.
		assertEquals(4.0F, lost(zombie), 0.5F);
		assertEquals(0, all(EntityBullet.class).size());
	}

	@Test
	public void widowsLineHookedInTheGroundPullsTheWearer()
	{
		wear("blackWidow");
		// A pitch of 20 looks down, so the line hooks the ground ahead. It must pull the wearer
		// past z 3.5, three blocks from the start, within 8 ticks.
		run("look 0 20");
		press("action2");
		run("tick 8");
		assertTrue(player().field_70161_v > 3.5D, "pulled to z " + player().field_70161_v);
	}

	@Test
	public void grenadeRestsWhereItLandsUntilTheNextPressSetsItOff()
	{
		wear("blackWidow");
		press("action3");
		run("tick 40");
		EntityGrenade grenade = all(EntityGrenade.class).get(0);
		// The z the grenade has after landing; it must not change over the next 20 ticks, which
		// shows it stays at rest.
		double z = grenade.field_70161_v;
		run("tick 20");
		assertEquals(z, grenade.field_70161_v, 0.001D);
		// The pig is put 1.5 blocks short of the grenade. The second action3 press detonates the
		// grenade: it is gone and the pig is hurt.
		EntityLiving pig = summon("Pig", grenade.field_70165_t, 5, z - 1.5);
		press("action3");
		assertEquals(0, all(EntityGrenade.class).size());
		assertTrue(lost(pig) > 0.0F);
	}

	@Test
	public void webBallHurtsAndSlowsAndWhileSneakingWebsTheMob()
	{
		wear("spiderMan");
		EntityLiving villager = summon("Villager", 0.5, 5, 5.5);
		press("action1");
		run("tick 3");
		// Without sneaking the ball does exactly 1 damage and gives slowness amplifier 2, but
		// leaves no web.
		assertEquals(1.0F, lost(villager), 0.01F);
		assertEquals(2, amp(villager, Potion.field_76421_d));
		assertNotSame(HeroSuitsBlocks.blockSyntheticWeb, atFeet(villager));
		// Waits 20 ticks, then sneaks, so the second ball webs the villager's feet.
		run("tick 20", "sneak on");
		press("action1");
		run("tick 3");
		assertSame(HeroSuitsBlocks.blockSyntheticWeb, atFeet(villager));
	}

	@Test
	public void webLineWhileSneakingPullsTheMob()
	{
		wear("spiderMan");
		EntityLiving villager = summon("Villager", 0.5, 5, 7.5);
		run("sneak on");
		press("action2");
		run("tick 7");
		// The villager starts at 7.5; sneaking turns the web line into a pull that brings it below
		// z 5 within 7 ticks.
		assertTrue(villager.field_70161_v < 5.0D, "pulled to z " + villager.field_70161_v);
	}

	@Test
	public void spideyCyrusWebbingCirclesHurtingSlowingAndWebbing()
	{
		wear("spiderMan");
		EntityLiving villager = summon("Villager", 0.5, 5, 4.5);
		press("action3");
		assertEquals(2, all(EntityWebbingBall.class).size());
		// Both balls come from one press, and the tag's Web value then reads 20.
		assertEquals(20, tag().func_74762_e("Web"), "two balls for 20 web");
		run("tick 10");
		// Together the circling balls take 4 health within 10 ticks. The wearer's 20 health shows
		// they never hurt the thrower.
		assertEquals(4.0F, lost(villager), 0.01F);
		assertEquals(2, amp(villager, Potion.field_76421_d));
		assertSame(HeroSuitsBlocks.blockSyntheticWeb, atFeet(villager));
		assertEquals(20.0F, player().func_110143_aJ());
		run("tick 30");
		// Only 30 more ticks pass here (42 since the press), yet every ball must already be gone.
		assertEquals(0, all(EntityWebbingBall.class).size(), "gone after 40 ticks");
	}

	@Test
	public void venomBoltSlowsOrInStunningModeDazes()
	{
		wear("spiderWoman");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action1");
		run("tick 3");
		// In the normal mode the venom bolt does 2 damage and gives slowness amplifier 1, and no
		// daze (-1).
		assertEquals(2.0F, lost(villager), 0.01F);
		assertEquals(1, amp(villager, Potion.field_76421_d));
		assertEquals(-1, amp(villager, HeroSuitsPotion.potionDazed));
		// action4 switches to stunning mode. The 40-tick wait lets the next action1 fire, and any
		// daze amplifier passes the check.
		press("action4");
		run("tick 40");
		press("action1");
		run("tick 3");
		assertTrue(amp(villager, HeroSuitsPotion.potionDazed) >= 0);
	}

	@Test
	public void photonicBlastHurtsTheMobItMeets()
	{
		wear("captainMarvel");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action2");
		run("tick 3");
		assertEquals(4.0F, lost(villager), 0.01F);
	}

	@Test
	public void freezeBlastLoadedWithoutItsShooterStillHitsAMob() throws ReflectiveOperationException
	{
		wear("superman");
		summon("Zombie", 0.5, 5, 9.5);
		press("action2");
		// The blast is reloaded before it reaches the zombie at 9.5. It must still be used up on
		// the hit with only the reloaded state, where no shooter is known.
		reload(all(EntityFreezeBlast.class).get(0));
		run("tick 10");
		assertTrue(all(EntityFreezeBlast.class).isEmpty(), "used up on the zombie");
	}

	@Test
	public void torquedShieldHitsSeveralThenComesBackToHand()
	{
		wear("captainAmerica");
		press("action4");
		EntityLiving villager = summon("Villager", 0.5, 5, 4.5);
		// The second villager stands off the line at x 3.5, z 8.5. Both villagers losing exactly 3
		// shows one throw hits several mobs.
		EntityLiving other = summon("Villager", 3.5, 5, 8.5);
		press("action3");
		// The thrown shield leaves the hand empty until it returns.
		assertNull(held());
		run("tick 40");
		assertEquals(3.0F, lost(villager), 0.01F);
		assertEquals(3.0F, lost(other), 0.01F);
		assertEquals(0, all(EntityTorquedShield.class).size());
		// After 40 ticks the shield entity is gone and the same shield item is back in hand.
		assertSame(HeroSuitsItems.itemCaptainAmericaShield, held());
	}

	@Test
	public void lassoWhipCirclesDazingWhatItTouches()
	{
		wear("wonderWoman");
		EntityLiving villager = summon("Villager", 0.5, 5, 3.5);
		press("action1");
		run("tick 8");
		// A villager at 3.5 is in the whip's circle. It is dazed and loses 4 within 8 ticks, and
		// the lasso is gone 40 ticks later.
		assertTrue(amp(villager, HeroSuitsPotion.potionDazed) >= 0);
		assertEquals(4.0F, lost(villager), 0.01F);
		run("tick 40");
		assertEquals(0, all(EntityLassoOfTruth.class).size());
	}

	@Test
	public void lassoPullDrawsTheCaughtMobIn()
	{
		wear("wonderWoman");
		EntityLiving villager = summon("Villager", 0.5, 5, 8.5);
		press("action2");
		EntityLassoOfTruthProjectile copy = null;
		// The client world's list is scanned, not the server's, to get the client copy. If several
		// copies exist, the last one found is kept.
		for (Object o : Minecraft.func_71410_x().field_71441_e.field_72996_f)
			if (o instanceof EntityLassoOfTruthProjectile)
				copy = (EntityLassoOfTruthProjectile) o;
		assertSame(client(), copy.field_70192_c, "the client copy knows its thrower, for the rope");
		run("tick 5");
		// The caught villager, which started at 8.5, is drawn in below 6.5 within 5 ticks.
		assertTrue(villager.field_70161_v < 6.5D, "pulled to z " + villager.field_70161_v);
	}

	@Test
	public void armVortexWindDriftsAlongTheLookAndStopsAtABlock()
	{
		wear("flash");
		// A stone block at 0 6 6 stands in the wind's path at head height.
		place(0, 6, 6, "stone");
		press("action2");
		run("tick 10");
		assertTrue(all(EntityVortex.class).size() > 3);
		for (EntityVortex v : all(EntityVortex.class))
			assertTrue(v.field_70161_v > 0.4D && v.field_70161_v < 6.1D, "wind at z " + v.field_70161_v);
		run("tick 100");
		// By 110 ticks after the press every vortex has expired.
		assertEquals(0, all(EntityVortex.class).size());
	}
}
