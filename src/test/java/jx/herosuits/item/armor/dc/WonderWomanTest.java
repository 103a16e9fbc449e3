/*
 * Tests the Wonder Woman suit: its passive effects, the poison cure, and a sword that enables spin
 * slash and taunt. It also tests rage, which drains a Sanity value and changes how the wearer acts
 * once Sanity runs out. Results are read from the suit tag and from effect amplifiers after
 * scripted ticks.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class WonderWomanTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsShowAndPoisonIsCured()
	{
		wear("wonderWoman");
		// Applies effect 19 and waits one tick; the first assertion expects it to be removed.
		run("/effect Player 19 30 0", "tick 1");
		assertEquals(-1, amp(player(), Potion.field_76436_u));
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(1, amp(player(), Potion.field_76430_j));
		assertEquals(3, amp(player(), Potion.field_76429_m));
		assertEquals(4, amp(player(), Potion.field_76434_w));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionFlight));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		// The suit raises maximum health to 40.
		assertEquals(40.0F, player().func_110138_aP());
		float health = player().func_110143_aJ();
		// A drop from y 30 must reach the ground (below y 7) without any loss of health.
		run("/tp Player 0.5 30 0.5", "tick 60");
		assertTrue(player().field_70163_u < 7.0D);
		assertTrue(player().func_110143_aJ() >= health, "a 25 block fall hurts not");
		// Health is lowered to 20 so that thirty ticks of regeneration have room to show.
		player().setHealth(20.0F);
		run("tick 30");
		assertTrue(player().func_110143_aJ() > 20.0F, "regeneration heals");
	}

	@Test
	public void spinSlashWithTheSwordHurtsAndBleedsTheMobInReach()
	{
		wear("wonderWoman");
		// The sword is given rather than summoned, and spin slash hits the pig two blocks ahead
		// for 6 damage with bleed at amplifier 1.
		run("give HeroSuits:wonderWomanSword", "tick 2");
		EntityLiving pig = summon("Pig", 0.5, 5, 2.5);
		press("action1");
		assertEquals(6.0F, lost(pig));
		assertEquals(1, amp(pig, HeroSuitsPotion.potionBleed));
		assertTrue(tag().func_74762_e("SpinSlashCooldown") < 10, "cooldown restarted");
	}

	@Test
	public void tauntWithSwordTurnsAHiddenMobOnTheWearer()
	{
		wear("wonderWoman");
		// A stone wall three blocks wide stands between the player and the zombie at z 7, so
		// before the taunt the zombie has no target.
		for (int x = -1; x < 2; x++)
			column(x, 3, 5, 7, "stone");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 7);
		press("action4");
		run("tick 3");
		assertNull(zombie.func_70638_az(), "the wall hides the wearer");
		// action2 with the sword out makes the hidden zombie target the wearer and applies an
		// effect at amplifier 1.
		press("action2");
		assertSame(player(), zombie.func_70638_az());
		assertEquals(1, amp(zombie, Potion.field_76437_t));
	}

	@Test
	public void rageDrainsSanityShownInTheBarAndEndsBelowSevenHundred()
	{
		wear("wonderWoman");
		press("action3");
		assertTrue(tag().func_74767_n("Rage"));
		assertEquals(4, amp(player(), Potion.field_76424_c));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionMight));
		// After 198 ticks of rage the Sanity bar is 40 pixels tall; by tick 350 Sanity is below
		// 700 and fog of war has reached amplifier 3.
		run("tick 198");
		frame("energyBars.png at 399,193 uv 21,0 size 3x40");
		run("tick 152");
		assertEquals(3, amp(player(), HeroSuitsPotion.potionFogOfWar));
		assertTrue(tag().func_74762_e("Sanity") < 700);
		// Once rage is off, 40 ticks later it still cannot be switched back on while Sanity stays
		// under 700.
		press("action3");
		assertFalse(tag().func_74767_n("Rage"));
		run("tick 40");
		press("action3");
		assertFalse(tag().func_74767_n("Rage"), "below 700 sanity rage stays off");
	}

	@Test
	public void rageWithoutSanityRunsForwardAndLashesOut()
	{
		wear("wonderWoman");
		press("action3");
		// A thousand ticks of rage empty Sanity. The two stones at z 4 bound the forced forward
		// run, so the player reaches the zombie placed short of them.
		run("tick 1000");
		place(0, 5, 4, "stone");
		place(0, 6, 4, "stone");
		assertEquals(0, tag().func_74762_e("Sanity"));
		run("inventory");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 2.5);
		run("tick 20");
		assertTrue(player().field_70161_v > 2.0D, "ran to z " + player().field_70161_v);
		// The zombie starts at 20 health and must be down to 12 or less, the 8 damage the message
		// names.
		assertTrue(zombie.func_110143_aJ() <= 12.0F, "hit for 8");
	}

	@Test
	public void swordSummonHandsBackHeldItemAndPutAwayRemovesIt()
	{
		wear("wonderWoman");
		// Three stones in slot 0 must survive the summon, so the status listing must still show
		// them.
		run("give minecraft:stone 3", "slot 0");
		press("action4");
		run("tick 2");
		assertSame(HeroSuitsItems.itemWonderWomanSword, held());
		assertTrue(run("status").contains("minecraft:stone x3"));
		// Dividing by 10 accepts any cooldown from 0 to 9 ticks.
		assertEquals(0, tag().func_74762_e("SwordCooldown") / 10);
		press("action4");
		assertNull(held());
		// Putting the sword away sets SwordCooldown to 6000, yet the very next action4 summons it
		// again.
		assertEquals(6000, tag().func_74762_e("SwordCooldown"));
		press("action4");
		assertSame(HeroSuitsItems.itemWonderWomanSword, held());
	}
}
