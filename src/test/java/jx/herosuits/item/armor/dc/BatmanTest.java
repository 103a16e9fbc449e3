package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.block.HeroSuitsBlocks;
import jx.herosuits.entity.EntityBatmanBat;
import jx.herosuits.entity.projectile.EntityBatarang;
import jx.herosuits.entity.projectile.EntityFreezeGrenade;
import jx.herosuits.entity.projectile.EntityGrapple;
import jx.herosuits.entity.projectile.EntitySmokePellet;
import jx.herosuits.entity.projectile.EntitySonicEmitter;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import net.minecraft.util.MathHelper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The Batman suit's jobs, each from its key: batarang, grapple, gadgets, dodge mode, kryptonite, catalog page. */
public class BatmanTest extends SuitWearerTest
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

	/** Takes away the ice a freeze grenade left around the spawn. */
	@AfterEach
	public void melt()
	{
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				for (int y = 5; y <= 9; y++)
					if (Host.world.func_147439_a(x, y, z) == HeroSuitsBlocks.blockSyntheticIce)
						Host.world.func_147468_f(x, y, z);
	}

	@Test
	public void batarangFliesAndHurtsWhatItHits()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		press("action1");
		assertEquals(1, all(EntityBatarang.class).size());
		run("tick 4");
		assertEquals(3.0F, lost(zombie), 0.5F);
		assertEquals(0, all(EntityBatarang.class).size(), "removed on the hit");
	}

	@Test
	public void batarangWaitsForItsCooldownAndSticksInTheGround()
	{
		wear("batman");
		run("look 0 40");
		press("action1");
		press("action1");
		assertEquals(1, all(EntityBatarang.class).size(), "a second press within 20 ticks throws nothing");
		run("tick 10");
		EntityBatarang batarang = all(EntityBatarang.class).get(0);
		assertTrue(batarang.field_70254_i);
		double z = batarang.field_70161_v;
		run("tick 50");
		assertEquals(z, batarang.field_70161_v, 0.001D);
		run("tick 60");
		assertEquals(0, all(EntityBatarang.class).size(), "gone 100 ticks after sticking");
	}

	@Test
	public void smokePelletBlindsAllButTheThrower()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		press("action3");
		run("tick 6");
		assertTrue(zombie.func_82165_m(Potion.field_76440_q.field_76415_H));
		assertFalse(player().func_82165_m(Potion.field_76440_q.field_76415_H), "the thrower within 4 blocks is spared");
		assertEquals(0, all(EntitySmokePellet.class).size());
	}

	@Test
	public void utilityKeySelectsTheFreezeGrenadeThatFreezesAMob()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		press("action4");
		press("action3");
		assertEquals(1, all(EntityFreezeGrenade.class).size());
		assertEquals(0, all(EntitySmokePellet.class).size());
		run("tick 6");
		assertEquals(24, amp(zombie, Potion.field_76421_d));
		int x = MathHelper.func_76128_c(zombie.field_70165_t);
		int y = MathHelper.func_76128_c(zombie.field_70121_D.field_72338_b);
		int z = MathHelper.func_76128_c(zombie.field_70161_v);
		assertSame(HeroSuitsBlocks.blockSyntheticIce, Host.world.func_147439_a(x, y, z));
		assertSame(HeroSuitsBlocks.blockSyntheticIce, Host.world.func_147439_a(x, y + 1, z));
	}

	@Test
	public void sonicEmitterLandsAndKeepsDazingAroundIt()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		run("key action4", "key action4", "tick 2");
		press("action3");
		run("tick 6");
		assertTrue(zombie.func_82165_m(HeroSuitsPotion.potionDazed.field_76415_H));
		assertFalse(player().func_82165_m(HeroSuitsPotion.potionDazed.field_76415_H));
		run("tick 60");
		assertTrue(zombie.func_82165_m(HeroSuitsPotion.potionDazed.field_76415_H), "dazed again every 10 ticks");
		run("tick 50");
		assertEquals(0, all(EntitySonicEmitter.class).size(), "silent 100 ticks after landing");
	}

	@Test
	public void batsFlyFromTheWearerAndBlindWhatTheyTouch()
	{
		wear("batman");
		run("key action4", "key action4", "key action4", "tick 2");
		EntityLiving zombie = summon("Zombie", 0.5, player().field_70163_u, 0.5);
		press("action3");
		run("tick 1");
		assertEquals(5, all(EntityBatmanBat.class).size());
		assertTrue(zombie.func_82165_m(Potion.field_76440_q.field_76415_H));
		assertTrue(lost(zombie) > 0.0F);
		assertFalse(player().func_82165_m(Potion.field_76440_q.field_76415_H));
		run("tick 40");
		for (EntityBatmanBat bat : all(EntityBatmanBat.class))
			assertTrue(bat.field_70163_u > 5.3D, "a bat is on the ground at " + bat.field_70163_u);
		run("tick 270");
		assertEquals(0, all(EntityBatmanBat.class).size(), "bats leave after 300 ticks");
	}

	@Test
	public void grapplePullsTheWearerToWhereItHooksAndSneakingLetsGo()
	{
		wear("batman");
		run("look 0 20");
		press("action2");
		run("tick 8");
		assertTrue(player().field_70161_v > 4.0D, "pulled to z " + player().field_70161_v);
		assertEquals(0, all(EntityGrapple.class).size(), "lets go at the hook");
		run("look 0 10", "tick 40");
		press("action2");
		run("tick 1", "sneak on", "tick 2");
		assertEquals(0, all(EntityGrapple.class).size());
	}

	@Test
	public void dodgeModeMakesAZombieMissAndThePunchDoNothing()
	{
		wear("batman");
		run("sneak on", "key action4", "tick 2", "sneak off");
		assertTrue(tag().func_74767_n("AutoDodge"));
		EntityLiving zombie = summon("Zombie", 0.5, 5, 2.5);
		run("tick 60");
		assertEquals(20.0F, player().func_110143_aJ());
		run("attack " + zombie.func_145782_y(), "tick 1");
		assertEquals(0.0F, lost(zombie));
		run("sneak on", "key action4", "tick 2", "sneak off", "attack " + zombie.func_145782_y(), "tick 1");
		assertTrue(lost(zombie) > 0.0F, "out of dodge mode the punch lands");
	}

	@Test
	public void kryptoniteIsOnlyCarriedAndRaisesANearbySupermansKryptonite()
	{
		wear("batman");
		run("key action4", "key action4", "key action4", "key action4", "tick 2");
		assertEquals(9, tag().func_74762_e("Gadget"));
		press("action3");
		assertEquals(200, tag().func_74762_e("GadgetCooldown"), "nothing thrown, no cooldown spent");
		EntityLiving wearer = summon("Zombie", 0.5, 5, 3.5);
		wearer.func_70062_b(3, player().func_82169_q(2));
		player().func_70062_b(3, null);
		wear("superman");
		run("tick 20");
		assertTrue(tag().func_74762_e("Kryptonite") > 10, "kryptonite " + tag().func_74762_e("Kryptonite"));
	}

	@Test
	public void catalogGadgetPageListsTheGadgets()
	{
		run("key inventory", "tick 1");
		click("DC");
		click("Batman");
		String text = "";
		for (int i = 0; i < 10 && !text.contains("Gadgets"); i++)
			text = strings(run("click 2", "gui"));
		assertTrue(text.contains("smoke pellet, freeze grenade, sonic emitter, bats and kryptonite"), text);
	}

	private static void click(String label)
	{
		Matcher m = Pattern.compile("button (\\d+) \"" + label + "\"").matcher(run("gui"));
		assertTrue(m.find(), "no button " + label);
		run("click " + m.group(1));
	}

	private static String strings(String gui)
	{
		StringBuilder text = new StringBuilder();
		Matcher m = Pattern.compile("string \"(.*)\" at").matcher(gui);
		while (m.find())
			text.append(m.group(1)).append(' ');
		return text.toString();
	}
}
