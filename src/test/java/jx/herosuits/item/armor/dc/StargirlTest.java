/*
 * Tests the Stargirl suit's four keys. Shooting stars run out and refill, a summoned staff grants
 * flight while held, the stellar blast needs the staff, and a force field pushes mobs away. Each
 * test reads counters from the suit tag to check cost and cooldown.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.EntityCosmicForceField;
import jx.herosuits.entity.projectile.EntityShootingStar;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import org.junit.jupiter.api.Test;

public class StargirlTest extends SuitWearerTest
{
	@Test
	public void fiveShootingStarsThenCooldownRefillsThem()
	{
		wear("stargirl");
		press("action1");
		assertEquals(1, all(EntityShootingStar.class).size());
		// Five more presses after the first spend the stock down to 0, and the cooldown has
		// restarted below 5.
		for (int i = 0; i < 5; i++)
			press("action1");
		assertEquals(0, tag().func_74762_e("ShootingStars"));
		assertTrue(tag().func_74762_e("ShootingStarsCooldown") < 5);
		// Eighty ticks of cooldown refill all five stars, and the HUD prints the count.
		run("tick 80");
		assertEquals(5, tag().func_74762_e("ShootingStars"));
		frame("string \"5\"");
	}

	@Test
	public void staffSummonGivesFlightAndPutAwayTakesIt()
	{
		wear("stargirl");
		// Two stones in slot 0 check that summoning the staff does not destroy the held item; the
		// status listing must still show them.
		run("give minecraft:stone 2", "slot 0");
		press("action4");
		run("tick 2");
		assertSame(HeroSuitsItems.itemCosmicStaff, held());
		assertTrue(run("status").contains("minecraft:stone x2"));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionFlight));
		press("action4");
		// Putting the staff away sets its cooldown to 6000, and twelve ticks later flight is gone
		// (amplifier -1).
		assertNull(held());
		assertEquals(6000, tag().func_74762_e("CosmicStaffCooldown"));
		run("tick 12");
		assertEquals(-1, amp(player(), HeroSuitsPotion.potionFlight));
	}

	@Test
	public void stellarBlastNeedsTheStaffAndStrikesTheMobInSight()
	{
		wear("stargirl");
		EntityLiving villager = summon("Villager", 0.5, 5, 8);
		press("action2");
		// Without the staff, action2 does nothing and the cooldown stays at 160.
		assertEquals(160, tag().func_74762_e("StellarBlastCooldown"), "no staff, no blast");
		press("action4");
		run("tick 1");
		press("action2");
		// With the staff out, the villager eight blocks ahead loses 4 of its 20 health.
		assertEquals(16.0F, villager.func_110143_aJ());
		assertTrue(tag().func_74762_e("StellarBlastCooldown") < 5);
	}

	@Test
	public void forceFieldFollowsTheWearerAndPushesMobsAway()
	{
		wear("stargirl");
		EntityLiving villager = summon("Villager", 0.5, 5, 2);
		press("action3");
		assertEquals(1, all(EntityCosmicForceField.class).size());
		run("tick 5");
		// Five ticks after the field appears, the villager that started 1.5 blocks away has been
		// pushed past z 3.
		assertTrue(villager.field_70161_v > 3.0D, "pushed to z " + villager.field_70161_v);
		assertTrue(tag().func_74762_e("CosmicForceFieldCooldown") < 10);
	}
}
