/*
 * Puts on the "wasp" suit and checks the Height tag set by action4 and action3. It also checks the
 * hitbox that follows, on both player() and client(), and the amplifiers and flight that come with
 * each size. Other checks cover the four-sting count and its refill, the sting barrage rate and
 * cooldown, and the giant form that ends after 300 ticks.
 */
package jx.herosuits.item.armor.marvel;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.projectile.EntityWaspSting;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import org.junit.jupiter.api.Test;

public class WaspTest extends SuitWearerTest
{
	/**
	 * Width and height are checked on both players within 1.0E-4. The message is chosen by
	 * field_72995_K of each player's world, so a failure names the side that differs.
	 */
	private static void assertSize(float width, float height)
	{
		for (EntityPlayer p : new EntityPlayer[] { player(), client() })
		{
			assertEquals(width, p.field_70130_N, 1.0E-4F, p.field_70170_p.field_72995_K ? "client width" : "width");
			assertEquals(height, p.field_70131_O, 1.0E-4F, p.field_70170_p.field_72995_K ? "client height" : "height");
		}
	}

	@Test
	public void fullSizePassive()
	{
		wear("wasp");
		assertEquals(0, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(49, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(0, amp(player(), HeroSuitsPotion.potionBlockStep));
		assertEquals(-1, amp(player(), HeroSuitsPotion.potionFlight));
		assertSize(0.6F, 1.8F);
	}

	@Test
	public void changeSizeShrinksTheHitboxAndGivesFlight()
	{
		wear("wasp");
		press("action4");
		assertEquals(0.2F, tag().func_74760_g("Height"));
		// Height reads 0.2 at once, but the size is checked only after a tick: 0.6 x 0.2 = 0.12
		// and 1.8 x 0.2 = 0.36.
		run("tick 1");
		assertSize(0.12F, 0.36F);
		// Takes the number after "eye height" from the frame text. The expected value is the
		// client box's field_72338_b plus (1.62 + 0.12) x 0.2 = 0.348, within 0.01.
		double eye = Double.parseDouble(run("frame").replaceAll("(?s).*eye height ([0-9.]+).*", "$1"));
		assertEquals(client().field_70121_D.field_72338_b + (1.62F + 0.12F) * 0.2F, eye, 0.01, "camera lowered with the size");
		assertEquals(3, amp(player(), HeroSuitsPotion.potionMight));
		assertEquals(64, amp(player(), HeroSuitsPotion.potionDefense));
		assertEquals(3, amp(player(), HeroSuitsPotion.potionLuck));
		assertTrue(client().field_71075_bZ.field_75101_c, "may fly");
		// An action4 press while sneaking gives 0.06 x 0.18, a tenth of full size. An unsneaked
		// press then gives back 0.6 x 1.8.
		run("sneak on", "tick 1");
		press("action4");
		run("tick 1");
		assertSize(0.06F, 0.18F);
		run("sneak off");
		press("action4");
		run("tick 1");
		assertSize(0.6F, 1.8F);
	}

	@Test
	public void waspStingsFourThenCoolDownAndRefill()
	{
		wear("wasp");
		press("action1");
		assertEquals(1, all(EntityWaspSting.class).size());
		assertEquals(3, tag().func_74762_e("Stings"));
		// After the first sting, Stings is 3, so of four more presses only three fire. That makes
		// 4 stings and Stings 0; 40 ticks later Stings is back to 4.
		for (int i = 0; i < 4; i++)
			press("action1");
		assertEquals(4, all(EntityWaspSting.class).size(), "the fifth waits for the cooldown");
		assertEquals(0, tag().func_74762_e("Stings"));
		run("tick 40");
		assertEquals(4, tag().func_74762_e("Stings"));
		frame("string \"4\" at 419,178 colour 23ff00");
	}

	@Test
	public void stingBarrageFiresAStingEachTickFor55Ticks()
	{
		wear("wasp");
		run("key action2", "tick 1");
		// The count is taken one tick after key action2, so the following 10 ticks must add at
		// least 9 stings.
		int before = all(EntityWaspSting.class).size();
		run("tick 10");
		assertTrue(all(EntityWaspSting.class).size() - before >= 9, (all(EntityWaspSting.class).size() - before) + " stings in 10 ticks");
		run("tick 50");
		// After 61 ticks in all (1 + 10 + 50), StingBarrage reads 55 and StingBarrageCooldown is
		// above 0.
		assertEquals(55, tag().func_74762_e("StingBarrage"));
		assertTrue(tag().func_74762_e("StingBarrageCooldown") > 0);
	}

	@Test
	public void inCaseOfEmergencyGrowsGiantHittingAroundForAWhile()
	{
		wear("wasp");
		press("action3");
		// Height 8.0 gives 0.6 x 8 = 4.8 by 1.8 x 8 = 14.4 once a tick has passed.
		assertEquals(8.0F, tag().func_74760_g("Height"));
		run("tick 1");
		assertSize(4.8F, 14.4F);
		assertEquals(5, amp(player(), HeroSuitsPotion.potionMight));
		// The villager is summoned at z 2.5 only after the growth, and within two ticks its health
		// must be 8.0 or less.
		EntityLiving villager = summon("Villager", 0.5, 5, 2.5);
		run("tick 2");
		assertTrue(villager.func_110143_aJ() <= 8.0F, "stomped: " + villager.func_110143_aJ());
		// After 300 more ticks, Height is 1.0 and the size full. The integer division by 1000
		// passes only if InCaseOfEmergencyCooldown is below 1000.
		run("tick 300");
		assertEquals(1.0F, tag().func_74760_g("Height"));
		assertSize(0.6F, 1.8F);
		assertEquals(0, tag().func_74762_e("InCaseOfEmergencyCooldown") / 1000, "cooling down from 3600");
	}
}
