/*
 * Checks the greenLantern suit's passive powers, which follow the chest tag's Energy. A charged
 * ring gives four effects and prevents fall damage. It also draws the energy overlay texture and
 * keeps LightY and LightZ in the client's copy of the tag at the wearer's position. Sneaking
 * drains Energy; at 0 the effects and the overlay stop and the plain armor texture is drawn, and
 * after sneaking ends it refills.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

/** The four ability keys have empty bodies; the passive is the whole suit. */
public class GreenLanternTest extends SuitWearerTest
{
	@Test
	public void chargedRingGivesEffectsGlowAndALightThatFollows()
	{
		wear("greenLantern");
		assertEquals(0, amp(player(), Potion.field_76424_c));
		assertEquals(2, amp(player(), Potion.field_76429_m));
		assertEquals(0, amp(player(), Potion.field_76426_n));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionFlight));
		run("/tp Player 0.5 30 0.5", "tick 60");
		// Falling from y 30 to the floor at 5 (25 blocks) leaves full health.
		assertEquals(20.0F, player().func_110143_aJ(), "a 25 block fall hurts not");
		frame("part ModelGreenLanternArmor.rightArmOverlay (herosuits:armor/greenLantern_energy.png)");
		run("move 1 0", "tick 6");
		NBTTagCompound client = client().func_82169_q(2).func_77978_p();
		// LightZ tracks the floor of the wearer's z, and LightY is 6, one above the feet at 5.
		assertEquals((int) Math.floor(player().field_70161_v), client.func_74762_e("LightZ"));
		assertEquals(6, client.func_74762_e("LightY"));
	}

	@Test
	public void sneakingDrainsEnergyUntilThePowerFadesThenItRefills()
	{
		wear("greenLantern");
		run("sneak on", "tick 40");
		assertEquals(61, tag().func_74762_e("Energy"));
		// After 40 sneaking ticks Energy is 61, and the HUD shows a 3x30 energy bar at 399,180
		// from uv 15,0.
		frame("energyBars.png at 399,180 uv 15,0 size 3x30");
		run("tick 75");
		// 75 more ticks drain it to 0, removing the first effect and flight.
		assertEquals(0, tag().func_74762_e("Energy"));
		assertEquals(-1, amp(player(), Potion.field_76424_c));
		assertEquals(-1, amp(player(), HeroSuitsPotion.potionFlight));
		frame("bind herosuits:armor/greenLantern.png");
		run("sneak off", "tick 10");
		// Ten ticks without sneaking bring Energy back to at least 8 and restore the effect.
		assertTrue(tag().func_74762_e("Energy") >= 8);
		assertEquals(2, amp(player(), Potion.field_76429_m));
	}
}
