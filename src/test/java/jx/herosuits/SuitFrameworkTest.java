/*
 * Checks what suits share rather than any one suit's powers: equipping tags the stack and removes
 * other armour, a suit ticked on the client fills in its own tags, the suit's size scales the
 * player's height and eye height, and a dodge rating turns aside hits from a living attacker with
 * a sideways push.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.ItemPointArmor;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.Test;

/** Shared suit jobs: wearing a suit (tags, the only armour piece; its effects are in each suit's test), its size and hitbox, dodging. */
public class SuitFrameworkTest extends ModTest
{
	@Test
	public void wearingASuitTagsItAndStripsTheOtherArmour()
	{
		// Slot 4 holds a worn item before the suit goes on; after 20 ticks it must be back in
		// inventory slot 0 and the helmet slot empty.
		player().func_70062_b(4, new ItemStack(Items.field_151042_j));
		String status = run("give HeroSuits:captainAmerica", "use", "tick 20", "status");
		// The check stops at Width, so tags written after it may vary without failing the test.
		assertTrue(status.contains("chest HeroSuits:captainAmerica x1 nbt {Suit:0,SpecialSuit:0b,Invisible:0b,Height:1.0f,Width:1.0f,"), status);
		assertTrue(status.contains("helmet nothing"), status);
		assertTrue(status.contains("0: minecraft:iron_ingot x1"), "what was worn is dropped on the player and picked up");
		assertFalse(status.contains("damage "), "kept undamaged");
	}

	@Test
	public void aSuitWornOnTheClientBeforeItsTagsArriveTagsItselfThere()
	{
		for (Item suit : new Item[] { HeroSuitsItems.itemAquamanNeoArmor, HeroSuitsItems.itemMartianManhunterNeoArmor, HeroSuitsItems.itemSavitarArmor })
		{
			ItemStack stack = new ItemStack(suit);
			// The stack goes straight onto the client player without tags, and one armour tick
			// must set Ability1Cooldown to 20 for each of the three suits.
			client().func_70062_b(3, stack);
			((ItemPointArmor) suit).onArmorTick(client().field_70170_p, client(), stack);
			assertEquals(20, stack.func_77978_p().func_74762_e("Ability1Cooldown"), suit.func_77658_a());
		}
	}

	@Test
	public void suitHeightAndWidthResizeTheHitboxAndEyesOnBothSides()
	{
		run("give HeroSuits:wolverine", "use", "tick 3");
		// The Wolverine suit's 0.9 scales the 1.8 height and the 0.12 eye value on both players
		// while width stays 0.6; emptying the slot restores both within 3 ticks.
		assertEquals(1.8F * 0.9F, player().field_70131_O, 0.001F);
		assertEquals(1.8F * 0.9F, client().field_70131_O, 0.001F);
		assertEquals(0.12F * 0.9F, client().func_70047_e(), 0.001F);
		assertEquals(0.6F, player().field_70130_N, 0.001F);
		player().func_70062_b(3, null);
		run("tick 3");
		assertEquals(1.8F, client().field_70131_O, 0.001F);
		assertEquals(0.12F, client().func_70047_e(), 0.001F);
	}

	@Test
	public void aDodgeRatingDodgesLivingAttackersOnlyAndSidesteps()
	{
		run("give HeroSuits:spiderMan", "use", "/summon Zombie 0.5 5 1.5", "tick 2");
		EntityZombie zombie = all(EntityZombie.class).get(0);
		ItemStack chest = player().func_82169_q(2);
		// The spiderMan suit starts at 0.25; the rating is set to 1.0 and later to 0.0 so each
		// branch is checked.
		assertEquals(0.25F, chest.func_77978_p().func_74760_g("DodgeRating"));
		chest.func_77978_p().func_74776_a("DodgeRating", 1.0F);
		player().setHealth(20.0F);
		player().field_70172_ad = 0;
		// Motion is zeroed so the horizontal speed afterwards measures only the sidestep.
		player().field_70159_w = 0.0D;
		player().field_70179_y = 0.0D;
		assertFalse(zombie.func_70652_k(player()), "dodged");
		assertEquals(20.0F, player().getHealth());
		assertEquals(0.8D, Math.hypot(player().field_70159_w, player().field_70179_y), 0.001D, "a sidestep of 0.8");
		// Fall damage has no attacker, so it lands even at rating 1.0.
		assertTrue(player().func_70097_a(DamageSource.fall, 2.0F), "no attacker, no dodge");
		chest.func_77978_p().func_74776_a("DodgeRating", 0.0F);
		player().field_70172_ad = 0;
		// At rating 0 the same zombie's hit lands.
		assertTrue(zombie.func_70652_k(player()));
	}
}
