package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import jx.herosuits.HeroSuitsAchievements;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.EntityLightningBoltPS;
import jx.herosuits.entity.projectile.EntityMjolnir;
import jx.herosuits.item.ItemMjolnir;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;
import standin.Host;

public class ThorFosterTest extends SuitWearerTest
{
	static boolean holdsHammer()
	{
		return player().func_71045_bC() != null && player().func_71045_bC().func_77973_b() instanceof ItemMjolnir;
	}

	static List<?> hammers()
	{
		return Host.world.func_72872_a(EntityMjolnir.class, player().field_70121_D.func_72314_b(40, 40, 40));
	}

	@Test
	public void passiveEffectsAchievementAndNoFallDamage()
	{
		player().func_71029_a(HeroSuitsAchievements.achievementCatalog);
		wear("thorFoster");
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(1, amp(player(), Potion.field_76430_j));
		assertEquals(3, amp(player(), Potion.field_76429_m));
		assertEquals(0, amp(player(), Potion.field_76426_n));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		assertEquals(11, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(84, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(3, amp(player(), Potion.field_76428_l));
		assertEquals(4, amp(player(), Potion.field_76434_w));
		assertEquals(1, amp(player(), Potion.field_76443_y));
		assertTrue(player().hasStat(HeroSuitsAchievements.achievementThorFoster));
		float health = player().func_110143_aJ();
		run("/tp Player 0.5 30 0.5", "tick 40");
		assertTrue(player().func_110143_aJ() >= health, "a 25 block fall hurts not");
	}

	@Test
	public void hammerSpunAndReleasedLookingUpFliesUntilLetGo()
	{
		wear("thorFoster");
		press("action4");
		run("look 0 -30", "use", "tick 15", "release", "tick 5");
		assertTrue(tag().func_74767_n("Flying"));
		assertTrue(tag().func_74762_e("Odinforce") >= 15, "spinning builds Odinforce");
		assertTrue(player().field_70161_v > 4.0D && player().field_70163_u > 8.0D, "flew to " + player().field_70161_v);
		run("slot 3", "tick 2");
		assertFalse(tag().func_74767_n("Flying"));
	}

	@Test
	public void hammerThrownChargedHitsAndComesBack()
	{
		wear("thorFoster");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action4");
		assertTrue(holdsHammer());
		tag().func_74768_a("Odinforce", 60);
		press("action1");
		assertNull(player().func_71045_bC());
		assertEquals(1, hammers().size());
		assertEquals(10, tag().func_74762_e("Odinforce"), "a charged throw costs 50");
		assertEquals(0, tag().func_74762_e("MjolnirThrowCooldown") / 5);
		run("tick 30");
		assertTrue(villager.func_110143_aJ() < villager.func_110138_aP());
		assertTrue(holdsHammer(), "came back");
	}

	@Test
	public void lightningStrikeHitsTheTargetAndSpendsFullOdinforce()
	{
		wear("thorFoster");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		tag().func_74768_a("Odinforce", 100);
		press("action2");
		assertTrue(villager.func_110143_aJ() < villager.func_110138_aP());
		assertEquals(0, tag().func_74762_e("Odinforce"));
		assertTrue(tag().func_74762_e("LightningStrikeCooldown") < 5);
	}

	@Test
	public void bringTheThunderCallsBoltsOnTheTarget()
	{
		wear("thorFoster");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action3");
		assertEquals(400, tag().func_74762_e("BringTheThunderCooldown"), "needs the hammer");
		press("action4");
		tag().func_74768_a("Odinforce", 20);
		run("key action3", "tick 2");
		int bolts = 0;
		for (Object o : Host.world.field_73007_j)
			if (o instanceof EntityLightningBoltPS) bolts++;
		assertEquals(3, bolts);
		assertTrue(villager.func_110143_aJ() < villager.func_110138_aP());
		assertEquals(0, tag().func_74762_e("Odinforce"));
	}

	@Test
	public void hammerSummonedDismissedAndRecalledWhenSneaking()
	{
		wear("thorFoster");
		press("action4");
		press("action4");
		assertNull(player().func_71045_bC());
		assertEquals(6000, tag().func_74762_e("MjolnirCooldown"));
		press("action4");
		press("action1");
		run("tick 3");
		assertFalse(((EntityMjolnir) hammers().get(0)).returning);
		run("sneak on");
		press("action4");
		assertTrue(((EntityMjolnir) hammers().get(0)).returning);
	}
}
