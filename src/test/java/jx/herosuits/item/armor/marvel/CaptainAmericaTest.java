/*
 * Tests the Captain America suit. It covers passive effects, fire and tripwire handling, the
 * invisible texture, wall climbing and pushing off, and a sideways dash. The shield tests follow
 * one item through summoning, throwing, bouncing, returning and putting away, and also through
 * saving and reloading a shield in flight. The last test checks a cooldown that counts up to a cap
 * and the HUD icon drawn from it.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.projectile.EntityCaptainAmericaShield;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

/** Captain America, plus what the suits rest on: invisibility, cooldown counters with their HUD icons. */
public class CaptainAmericaTest extends SuitWearerTest
{
	@Test
	public void passiveEffectsPutOutFireAndWalkTheWire()
	{
		wear("captainAmerica");
		assertEquals(5, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(79, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(2, amp(player(), Potion.field_76424_c));
		assertEquals(2, amp(player(), Potion.field_76430_j));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		assertEquals(2, amp(player(), Potion.field_76428_l));
		// Fire placed at the player's feet must be out after one tick.
		place(0, 5, 0, "fire");
		run("tick 1");
		assertFalse(player().func_70027_ad(), "standing in fire, put out");
		// Dropped from y 12 onto a tripwire at y 10, the player must still be above y 10.5 after
		// 20 ticks.
		run("/setblock 0 10 0 tripwire", "/tp Player 0.5 12 0.5", "tick 20");
		assertTrue(player().field_70121_D.field_72338_b > 10.5D, "fell to " + player().field_70121_D.field_72338_b);
	}

	@Test
	public void invisibilityPotionSwitchesTheSuitTexture()
	{
		wear("captainAmerica");
		// Effect 14 for 10 seconds sets Invisible in the tag, and the chest piece then returns the
		// invisible texture path.
		run("/effect Player 14 10", "tick 1");
		ItemStack chest = player().func_82169_q(2);
		assertTrue(tag().func_74767_n("Invisible"));
		assertEquals("HeroSuits:armor/invisible.png", ((ItemPointArmor) chest.func_77973_b()).getArmorTexture(chest, player(), 1, null));
	}

	@Test
	public void rightClickOnWallClimbsOrLeapsBack()
	{
		wear("captainAmerica");
		column(0, 1, 5, 6, "stone");
		run("/tp Player 0.5 5 0.69", "tick 2", "useon 0 6 1 2", "tick 2");
		assertTrue(player().field_70181_x > 0.3D, "climbs");
		// With a taller column and a jump first, the same use turns the player to yaw 180 and
		// pushes off back below the starting z.
		column(0, 1, 7, 10, "stone");
		run("/tp Player 0.5 5 0.69", "tick 2", "jump", "tick 2", "useon 0 7 1 2", "tick 3");
		assertEquals(180.0F, player().field_70177_z, 0.01F, "turned round");
		assertTrue(player().field_70161_v < 0.5D, "pushed off to z " + player().field_70161_v);
	}

	@Test
	public void sneakJumpDashesSideways()
	{
		wear("captainAmerica");
		run("sneak on", "move 0 1", "jump", "tick 3");
		assertTrue(player().field_70165_t > 1.2D, "x " + player().field_70165_t);
	}

	@Test
	public void shieldSummonedThrownCaughtAndPutAway()
	{
		wear("captainAmerica");
		EntityLiving villager = summon("Villager", 0.5, 5, 6.5);
		press("action4");
		assertSame(HeroSuitsItems.itemCaptainAmericaShield, held());
		assertTrue(tag().func_74767_n("Shield"));
		// Throwing empties the hand while one shield entity flies; within 25 ticks it hits the
		// villager and comes back to the hand.
		press("action1");
		assertNull(held());
		assertEquals(1, all(EntityCaptainAmericaShield.class).size());
		run("tick 25");
		assertTrue(lost(villager) > 0.0F);
		assertSame(HeroSuitsItems.itemCaptainAmericaShield, held(), "came back");
		press("action4");
		assertNull(held());
		assertFalse(tag().func_74767_n("Shield"));
		// Putting the shield away clears the Shield flag and sets its cooldown to 6000.
		assertEquals(6000, tag().func_74762_e("ShieldCooldown"));
	}

	@Test
	public void shieldBouncesToAnotherMobWhateverTheListOrder()
	{
		wear("captainAmerica");
		// The side villager is summoned before the one ahead, which the shield hits first, and
		// both must end up hurt regardless of spawn order.
		EntityLiving side = summon("Villager", 2.5, 5, 6.5);
		EntityLiving ahead = summon("Villager", 0.5, 5, 4.5);
		press("action4");
		run("key action1", "tick 25");
		assertTrue(lost(ahead) > 0.0F && lost(side) > 0.0F, "bounced from the first to the second");
	}

	@Test
	public void shieldComesBackWhenItsNextTargetDies()
	{
		wear("captainAmerica");
		EntityLiving side = summon("Villager", 2.5, 5, 6.5);
		summon("Villager", 0.5, 5, 4.5);
		press("action4");
		// Removing the next target three ticks into the flight must still bring the shield back to
		// the hand within ten ticks.
		run("key action1", "tick 3");
		side.func_70106_y();
		run("tick 10");
		assertSame(HeroSuitsItems.itemCaptainAmericaShield, held());
	}

	@Test
	public void shieldInFlightIsSavedWithItsItemAndOwner() throws ReflectiveOperationException
	{
		wear("captainAmerica");
		press("action4");
		press("action1");
		// The shield in flight is saved and loaded back. The reloaded shield must still know its
		// owner, who catches it while sneaking, leaving exactly one shield item.
		reload(all(EntityCaptainAmericaShield.class).get(0));
		run("sneak on", "tick 60");
		assertEquals(1, count(HeroSuitsItems.itemCaptainAmericaShield), "caught by its owner");
	}

	@Test
	public void onYourLeftChargesBehindRaisedShieldElseSpeedsUp()
	{
		wear("captainAmerica");
		EntityLiving villager = summon("Villager", 0.5, 5, 2.2);
		press("action4");
		// While blocking with the raised shield, action2 charges: the villager 1.7 blocks ahead is
		// hurt, and two ticks later the player is past z 2.
		run("use", "tick 1");
		press("action2");
		assertTrue(lost(villager) > 0.0F);
		run("tick 2");
		assertTrue(player().field_70161_v > 2.0D, "dashed to z " + player().field_70161_v);
		// After releasing and resting 300 ticks, action2 without blocking gives speed at amplifier
		// 9 instead of a charge.
		run("release", "tick 300");
		press("action2");
		assertEquals(9, amp(player(), Potion.field_76424_c), "not blocking: a burst of speed");
	}

	@Test
	public void cooldownCountsUpToItsCapAndTheHudIconFills()
	{
		wear("captainAmerica");
		summon("Villager", 0.5, 5, 3.5);
		press("action4");
		press("action1");
		// The throw cooldown counts upward and reads 20 after 19 ticks; the HUD icon for it is
		// drawn 8 by 16 pixels.
		run("tick 19");
		assertEquals(20, tag().func_74762_e("ShieldThrowCooldown"));
		frame("abilityIconsMarvel_1.png at 407,180 uv 0,0 size 8x16");
		assertSame(HeroSuitsItems.itemCaptainAmericaShield, held());
		// At 20 a throw is refused and the shield stays in hand; 40 more ticks leave the counter
		// at its cap of 40.
		press("action1");
		assertSame(HeroSuitsItems.itemCaptainAmericaShield, held(), "not ready yet");
		run("tick 40");
		assertEquals(40, tag().func_74762_e("ShieldThrowCooldown"), "stops at the cap");
	}
}
