/*
 * Tests the Captain Marvel suit: its passive effects and flight, the energy it gains from hits,
 * and the abilities that spend that energy. charge builds energy by attacking a bystander
 * villager, so tests that need energy call it before acting.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class CaptainMarvelTest extends SuitWearerTest
{
	/** Hits a villager standing aside n times (no ticks between, so it survives); each hit is +1 energy. */
	private static void charge(int n)
	{
		EntityLiving dummy = summon("Villager", 3.5, 5, 0.5);
		for (int i = 0; i < n; i++)
			run("attack " + dummy.func_145782_y());
		run("tick 1");
	}

	@Test
	public void passiveEffectsFlightAndNoFallDamage()
	{
		wear("captainMarvel");
		assertEquals(0, amp(player(), Potion.field_76426_n));
		assertEquals(0, amp(player(), Potion.field_76427_o));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		assertEquals(11, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(89, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionFlight));
		assertTrue(client().field_71075_bZ.field_75101_c, "may fly");
		run("/tp Player 0.5 30 0.5", "tick 40");
		assertEquals(20.0F, player().func_110143_aJ());
	}

	@Test
	public void hitsChargeEnergyShownInTheBar()
	{
		wear("captainMarvel");
		charge(50);
		assertEquals(50, tag().func_74762_e("Energy"));
		// Fifty energy fills the bar to 25 pixels tall at 399,208.
		frame("energyBars.png at 399,208 uv 9,0 size 3x25");
	}

	@Test
	public void uppercutSpendsFiftyEnergyForTheStrongBlow()
	{
		wear("captainMarvel");
		charge(50);
		// The target stands 0.8 blocks ahead; uppercut spends all 50 energy, takes at least 12 of
		// its 20 health, and lifts it above y 5.5.
		EntityLiving target = summon("Villager", 0.5, 5, 1.3);
		press("action1");
		assertEquals(0, tag().func_74762_e("Energy"));
		assertEquals(1, tag().func_74762_e("UppercutCooldown"));
		assertTrue(target.func_110143_aJ() <= 8.0F, "12 damage and more: " + target.func_110143_aJ());
		assertTrue(target.field_70163_u > 5.5D, "lifted");
	}

	@Test
	public void photonicWaveBeamsAndHurtsTheTarget()
	{
		wear("captainMarvel");
		EntityLiving target = summon("Villager", 0.5, 5, 10);
		// Photonic wave hits the villager ten blocks ahead at once and leaves the cooldown at 1.
		press("action3");
		assertTrue(target.func_110143_aJ() < 20.0F);
		assertEquals(1, tag().func_74762_e("PhotonicWaveCooldown"));
		frame("bind herosuits:textures/particle/beam.png");
	}

	@Test
	public void binaryOverdriveBurnsAroundAndEndsAfterTwentySeconds()
	{
		wear("captainMarvel");
		// Binary mode needs the 100 energy built here; when it starts, it sets alight the zombie 8
		// blocks away on both axes.
		charge(100);
		EntityLiving zombie = summon("Zombie", 8.5, 5, 8.5);
		press("action4");
		assertTrue(tag().func_74767_n("Binary"));
		assertTrue(zombie.func_70027_ad(), "set on fire");
		// Hits made during binary add nothing, so energy holds at 0; after 400 ticks, twenty
		// seconds, binary ends.
		charge(5);
		assertEquals(0, tag().func_74762_e("Energy"), "held at 0 in binary");
		run("tick 400");
		assertFalse(tag().func_74767_n("Binary"));
	}
}
