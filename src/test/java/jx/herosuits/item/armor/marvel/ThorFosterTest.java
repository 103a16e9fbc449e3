/*
 * Puts on the "thorFoster" suit and checks its passive amplifiers and that a fall from y 30 costs
 * no health. It then checks the hammer that action4 puts in hand: its flight, a charged throw that
 * hits and returns, and the respawn case. It also checks the lightning strike, the three Bring the
 * Thunder bolts, and dismissing and recalling the hammer. Odinforce is written straight into the
 * suit's tag, so each ability starts from a known charge and its cost can be read back exactly.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.EntityLightningBoltPS;
import jx.herosuits.entity.projectile.EntityMjolnir;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;
import standin.Host;

public class ThorFosterTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsAndNoFallDamage()
	{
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
		float health = player().func_110143_aJ();
		// Health is read before the teleport and 40 ticks of falling, so any fall damage fails the
		// check.
		run("/tp Player 0.5 30 0.5", "tick 40");
		assertTrue(player().func_110143_aJ() >= health, "a 25 block fall hurts not");
	}

	@Test
	public void hammerSpunAndReleasedLookingUpFliesUntilLetGo()
	{
		wear("thorFoster");
		press("action4");
		// After action4, the player uses for 15 ticks, then releases and waits 5 ticks. Flying
		// must then be set and Odinforce at 15 or more.
		run("look 0 -30", "use", "tick 15", "release", "tick 5");
		assertTrue(tag().func_74767_n("Flying"));
		assertTrue(tag().func_74762_e("Odinforce") >= 15, "spinning builds Odinforce");
		assertTrue(player().field_70161_v > 4.0D && player().field_70163_u > 6.4D, "flew to " + player().field_70161_v);
		// Changing the held slot must clear Flying within two ticks.
		run("slot 3", "tick 2");
		assertFalse(tag().func_74767_n("Flying"));
	}

	@Test
	public void hammerThrownChargedHitsAndComesBack()
	{
		wear("thorFoster");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action4");
		assertSame(HeroSuitsItems.itemMjolnir, held());
		// Odinforce is set to 60 so the charged throw's cost shows exactly: 60 - 50 leaves the 10
		// checked below.
		tag().func_74768_a("Odinforce", 60);
		press("action1");
		assertNull(held());
		assertEquals(1, all(EntityMjolnir.class).size());
		assertEquals(10, tag().func_74762_e("Odinforce"), "a charged throw costs 50");
		// The integer division by 5 makes this pass only while MjolnirThrowCooldown is below 5
		// right after the throw.
		assertEquals(0, tag().func_74762_e("MjolnirThrowCooldown") / 5);
		run("tick 30");
		assertTrue(lost(villager) > 0.0F);
		assertSame(HeroSuitsItems.itemMjolnir, held(), "came back");
	}

	@Test
	public void mjolnirThrownByAPlayerWhoRespawnedDropsAsAnItem()
	{
		wear("thorFoster");
		press("action4");
		press("action1");
		// After the respawn and one tick, no EntityMjolnir may remain, and the first EntityItem
		// must hold itemMjolnir.
		run("respawn", "tick 1");
		assertEquals(0, all(EntityMjolnir.class).size());
		assertSame(HeroSuitsItems.itemMjolnir, all(EntityItem.class).get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void lightningStrikeHitsTheTargetAndSpendsFullOdinforce()
	{
		wear("thorFoster");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		// Odinforce starts at 100, and the strike must leave it at 0 with LightningStrikeCooldown
		// below 5.
		tag().func_74768_a("Odinforce", 100);
		press("action2");
		assertTrue(lost(villager) > 0.0F);
		assertEquals(0, tag().func_74762_e("Odinforce"));
		assertTrue(tag().func_74762_e("LightningStrikeCooldown") < 5);
	}

	@Test
	public void bringTheThunderCallsBoltsThatHurtAndBurnTheTargetButSpareTheCaster()
	{
		wear("thorFoster");
		EntityLiving villager = summon("Villager", 0.5, 5, 2.5);
		press("action3");
		// The first action3 press comes before any action4 press, and it must still leave
		// BringTheThunderCooldown at 400.
		assertEquals(400, tag().func_74762_e("BringTheThunderCooldown"), "needs the hammer");
		press("action4");
		tag().func_74768_a("Odinforce", 20);
		float health = player().func_110143_aJ();
		// This second cast uses the key action3 command rather than press. Odinforce is set to 20
		// and health read first, so the caster's checks start from known values.
		run("key action3", "tick 2");
		int bolts = 0;
		// Counts EntityLightningBoltPS entries in Host.world.field_73007_j; exactly 3 are
		// expected.
		for (Object o : Host.world.field_73007_j)
			if (o instanceof EntityLightningBoltPS) bolts++;
		assertEquals(3, bolts);
		// The villager at z 2.5 must lose 5.0 within 0.01 and report true from func_70027_ad,
		// while the caster reports false and loses no health.
		assertEquals(5.0F, lost(villager), 0.01F);
		assertTrue(villager.func_70027_ad());
		assertFalse(player().func_70027_ad(), "the caster, within 3 blocks too, is spared");
		assertTrue(player().func_110143_aJ() >= health);
		assertEquals(0, tag().func_74762_e("Odinforce"));
	}

	@Test
	public void hammerSummonedDismissedAndRecalledWhenSneaking()
	{
		wear("thorFoster");
		press("action4");
		press("action4");
		assertNull(held());
		// A second action4 press empties the hand and sets MjolnirCooldown to 6000.
		assertEquals(6000, tag().func_74762_e("MjolnirCooldown"));
		press("action4");
		press("action1");
		run("tick 3");
		// Three ticks after the throw, the first EntityMjolnir is not returning yet. A sneaking
		// action4 press must turn its returning flag on.
		assertFalse(all(EntityMjolnir.class).get(0).returning);
		run("sneak on");
		press("action4");
		assertTrue(all(EntityMjolnir.class).get(0).returning);
	}
}
