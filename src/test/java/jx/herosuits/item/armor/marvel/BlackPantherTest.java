/*
 * Tests the Black Panther suit. It covers passive effects and fall immunity, a sneaking side dash,
 * the pounce, three vibranium daggers that refill, panther fury, and the swift panther speed
 * toggle. Each test equips the suit, acts through commands or keys, and then checks effects,
 * positions, mob health or tag counters.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.projectile.EntityVibraniumDagger;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

public class BlackPantherTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsAndNoFallDamage()
	{
		wear("blackPanther");
		assertEquals(6, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(79, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(2, amp(player(), Potion.field_76430_j));
		assertEquals(11, amp(player(), HeroSuitsPotion.potionBlockStep));
		assertEquals(3, amp(player(), Potion.field_76424_c));
		// Health must still be the full 20 after a fall from y 30.
		run("/tp Player 0.5 30 0.5", "tick 40");
		assertEquals(20.0F, player().func_110143_aJ(), "a 25 block fall hurts not");
	}

	@Test
	public void sneakJumpDashesSideways()
	{
		wear("blackPanther");
		// Sneaking while moving sideways and jumping carries the player past x 2 within four
		// ticks.
		run("sneak on", "move 0 1", "jump", "tick 4");
		assertTrue(player().field_70165_t > 2.0D, "dashed to x " + player().field_70165_t);
	}

	@Test
	public void pounceLeapsAndWoundsAround()
	{
		wear("blackPanther");
		EntityLiving villager = summon("Villager", 0.5, 5, 2.3);
		run("tick 1");
		press("action1");
		assertEquals(1, tag().func_74762_e("PounceCooldown"));
		// The pounce leaves the villager, 1.8 blocks ahead, at 12 health or less with bleed at
		// amplifier 2; three ticks later the player is past z 3.
		assertTrue(villager.func_110143_aJ() <= 12.0F);
		assertEquals(2, amp(villager, HeroSuitsPotion.potionBleed));
		run("tick 3");
		assertTrue(player().field_70161_v > 3.0D, "leapt forward to z " + player().field_70161_v);
	}

	@Test
	public void daggersThrownThreeThenRefilled()
	{
		wear("blackPanther");
		press("action2");
		assertEquals(1, all(EntityVibraniumDagger.class).size());
		assertEquals(2, tag().func_74762_e("Daggers"));
		press("action2");
		press("action2");
		assertEquals(0, tag().func_74762_e("Daggers"));
		// A fourth throw with no daggers left changes nothing. After 100 ticks all three are back,
		// and the HUD shows 3.
		press("action2");
		assertEquals(0, tag().func_74762_e("Daggers"), "none left until the cooldown");
		run("tick 100");
		assertEquals(3, tag().func_74762_e("Daggers"));
		frame("string \"3\"");
	}

	@Test
	public void pantherFuryStrikesTheTargetInReach()
	{
		wear("blackPanther");
		EntityLiving villager = summon("Villager", 0.5, 5, 1.8);
		run("tick 1");
		press("action3");
		// The panther fury cooldown reads 0 after the press and 30 after thirty ticks, and the
		// villager 1.3 blocks ahead has lost health.
		assertEquals(0, tag().func_74762_e("PantherFuryCooldown"));
		run("tick 30");
		assertTrue(villager.func_110143_aJ() < 20.0F);
		assertEquals(30, tag().func_74762_e("PantherFury"));
	}

	@Test
	public void swiftPantherTogglesSpeed()
	{
		wear("blackPanther");
		press("action4");
		assertTrue(tag().func_74767_n("SwiftPanther"));
		// The toggle raises speed from the passive 3 to 11, and a second press clears the flag.
		assertEquals(11, amp(player(), Potion.field_76424_c));
		press("action4");
		assertFalse(tag().func_74767_n("SwiftPanther"));
	}
}
