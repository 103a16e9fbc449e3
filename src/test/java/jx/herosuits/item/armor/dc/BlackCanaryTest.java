/*
 * Checks the two working keys of the blackCanary suit. action1 starts a cry that keeps spawning
 * EntityCanaryCry entities and pushes a mob away; the tag's CanaryCry reaches 40.
 * CanaryCryCooldown stays 0 while the cry lasts and only starts once it ends, reading above 0 but
 * below 80 ten ticks later. action2 is a leg sweep that fires only on the ground and spins the
 * wearer.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.entity.projectile.EntityCanaryCry;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import org.junit.jupiter.api.Test;

/** Keys 3 and 4 have empty bodies. */
public class BlackCanaryTest extends SuitWearerTest
{
	@Test
	public void cryLastsFortyTicksDrivingTheMobAwayThenCoolsDown()
	{
		wear("blackCanary");
		EntityLiving villager = summon("Villager", 0.5, 5, 4);
		press("action1");
		run("tick 8");
		// At least 8 cry entities 8 ticks in, while the cooldown has not started yet.
		assertTrue(all(EntityCanaryCry.class).size() >= 8);
		assertEquals(0, tag().func_74762_e("CanaryCryCooldown"));
		run("tick 32");
		assertEquals(40, tag().func_74762_e("CanaryCry"));
		// The villager started at z 4 and is driven past 6.
		assertTrue(villager.field_70161_v > 6.0D, "driven to z " + villager.field_70161_v);
		run("tick 10");
		assertTrue(tag().func_74762_e("CanaryCryCooldown") > 0);
		assertTrue(tag().func_74762_e("CanaryCryCooldown") < 80);
	}

	@Test
	public void legSweepOnTheGroundHitsAndLiftsCloseMobsAndSpins()
	{
		wear("blackCanary");
		EntityLiving near = summon("Villager", 2.5, 5, 0.5);
		EntityLiving far = summon("Villager", 0.5, 5, 7);
		run("jump", "key action2", "tick 2");
		// Pressed mid-jump, LegSweepCooldown reads 120, and per the message no sweep happens.
		assertEquals(120, tag().func_74762_e("LegSweepCooldown"), "no sweep in the air");
		// Waits 20 ticks on the ground before the real sweep.
		run("tick 20");
		float yaw = player().field_70177_z;
		press("action2");
		// The close villager, 2 blocks to the side, loses 6 (20 to 14) and is lifted. The one 6.5
		// blocks ahead is untouched, and the wearer's yaw changes.
		assertEquals(14.0F, near.func_110143_aJ());
		assertTrue(near.field_70181_x > 0.0D || near.field_70163_u > 5.0D);
		assertEquals(20.0F, far.func_110143_aJ());
		assertNotEquals(yaw, player().field_70177_z, "spins");
	}
}
