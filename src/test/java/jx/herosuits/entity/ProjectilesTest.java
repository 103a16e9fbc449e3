package jx.herosuits.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.block.HeroSuitsBlocks;
import jx.herosuits.entity.projectile.EntityBullet;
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
import net.minecraft.util.MathHelper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Each projectile's job, reached through the ability key (or item) that makes it. */
public class ProjectilesTest extends SuitWearerTest
{
	@SuppressWarnings("unchecked")
	static <T> List<T> all(Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Object o : Host.world.field_72996_f)
			if (type.isInstance(o))
				found.add((T) o);
		return found;
	}

	static float lost(EntityLiving mob)
	{
		return mob.func_110138_aP() - mob.func_110143_aJ();
	}

	static boolean has(EntityLiving mob, Potion potion)
	{
		return mob.func_82165_m(potion.field_76415_H);
	}

	static boolean webAtFeet(EntityLiving mob)
	{
		return Host.world.func_147439_a(MathHelper.func_76128_c(mob.field_70165_t), MathHelper.func_76128_c(mob.field_70121_D.field_72338_b), MathHelper.func_76128_c(mob.field_70161_v)) == HeroSuitsBlocks.blockSyntheticWeb;
	}

	/** Takes away the web the web balls left around the spawn. */
	@AfterEach
	public void clearWeb()
	{
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				for (int y = 5; y <= 9; y++)
					if (Host.world.func_147439_a(x, y, z) == HeroSuitsBlocks.blockSyntheticWeb)
						Host.world.func_147468_f(x, y, z);
	}

	@Test
	public void blackWidowPistolBulletHurtsTheMobItMeets()
	{
		wear("blackWidow");
		press("action4");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 8.5);
		run("use", "tick 3");
		assertEquals(4.0F, lost(zombie), 0.5F);
		assertEquals(0, all(EntityBullet.class).size());
	}

	@Test
	public void widowsLinePullsAHitMobToTheWearer()
	{
		wear("blackWidow");
		EntityLiving villager = summon("Villager", 0.5, 5, 7.5);
		press("action2");
		run("tick 7");
		assertTrue(villager.field_70161_v < 5.0D, "pulled to z " + villager.field_70161_v);
	}

	@Test
	public void widowsLineHookedInTheGroundPullsTheWearer()
	{
		wear("blackWidow");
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
		double z = grenade.field_70161_v;
		run("tick 20");
		assertEquals(z, grenade.field_70161_v, 0.001D);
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
		assertEquals(1.0F, lost(villager), 0.01F);
		assertEquals(2, amp(villager, Potion.field_76421_d));
		assertFalse(webAtFeet(villager));
		run("tick 10", "sneak on");
		press("action1");
		run("tick 3");
		assertTrue(webAtFeet(villager));
	}

	@Test
	public void webLineSwingsTheWearerToTheBlock()
	{
		wear("spiderMan");
		run("look 0 20");
		press("action2");
		run("tick 8");
		assertTrue(player().field_70161_v > 3.5D, "swung to z " + player().field_70161_v);
	}

	@Test
	public void webLineWhileSneakingPullsTheMob()
	{
		wear("spiderMan");
		EntityLiving villager = summon("Villager", 0.5, 5, 7.5);
		run("sneak on");
		press("action2");
		run("tick 7");
		assertTrue(villager.field_70161_v < 5.0D, "pulled to z " + villager.field_70161_v);
	}

	@Test
	public void spideyCyrusWebbingCirclesHurtingSlowingAndWebbing()
	{
		wear("spiderMan");
		EntityLiving villager = summon("Villager", 0.5, 5, 4.5);
		press("action3");
		run("tick 10");
		assertEquals(4.0F, lost(villager), 0.01F);
		assertEquals(2, amp(villager, Potion.field_76421_d));
		assertTrue(webAtFeet(villager));
		assertEquals(20.0F, player().func_110143_aJ());
		run("tick 30");
		assertEquals(0, all(EntityWebbingBall.class).size(), "gone after 40 ticks");
	}

	@Test
	public void venomBoltSlowsOrInStunningModeDazes()
	{
		wear("spiderWoman");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action1");
		run("tick 3");
		assertEquals(2.0F, lost(villager), 0.01F);
		assertEquals(1, amp(villager, Potion.field_76421_d));
		assertFalse(has(villager, HeroSuitsPotion.potionDazed));
		press("action4");
		run("tick 40");
		press("action1");
		run("tick 3");
		assertTrue(has(villager, HeroSuitsPotion.potionDazed));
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
	public void torquedShieldComesBackToHandWhenNoMobIsLeft()
	{
		wear("captainAmerica");
		press("action4");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action3");
		assertNull(player().func_71045_bC());
		run("tick 30");
		assertEquals(3.0F, lost(villager), 0.01F);
		assertEquals(0, all(EntityTorquedShield.class).size());
		assertSame(HeroSuitsItems.itemCaptainAmericaShield, player().func_71045_bC().func_77973_b());
	}

	@Test
	public void lassoWhipCirclesDazingWhatItTouches()
	{
		wear("wonderWoman");
		EntityLiving villager = summon("Villager", 0.5, 5, 3.5);
		press("action1");
		run("tick 8");
		assertTrue(has(villager, HeroSuitsPotion.potionDazed));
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
		for (Object o : Minecraft.func_71410_x().field_71441_e.field_72996_f)
			if (o instanceof EntityLassoOfTruthProjectile)
				copy = (EntityLassoOfTruthProjectile) o;
		assertSame(Minecraft.func_71410_x().field_71439_g, copy.field_70192_c, "the client copy knows its thrower, for the rope");
		run("tick 5");
		assertTrue(villager.field_70161_v < 6.5D, "pulled to z " + villager.field_70161_v);
	}

	@Test
	public void armVortexWindDriftsAlongTheLookAndStopsAtABlock()
	{
		wear("flash");
		place(0, 6, 6, "stone");
		press("action2");
		run("tick 10");
		List<EntityVortex> wind = all(EntityVortex.class);
		assertTrue(wind.size() > 3);
		for (EntityVortex v : wind)
			assertTrue(v.field_70161_v > 0.4D && v.field_70161_v < 6.1D, "wind at z " + v.field_70161_v);
		run("tick 100");
		assertEquals(0, all(EntityVortex.class).size());
	}

	@Test
	public void bringTheThunderLightningHurtsAndBurns()
	{
		wear("thorFoster");
		press("action4");
		EntityLiving villager = summon("Villager", 0.5, 5, 2.5);
		float health = player().func_110143_aJ();
		press("action3");
		assertEquals(5.0F, lost(villager), 0.01F);
		assertTrue(villager.func_70027_ad());
		assertFalse(player().func_70027_ad(), "the caster, within 3 blocks too, is spared");
		assertTrue(player().func_110143_aJ() >= health);
	}
}
