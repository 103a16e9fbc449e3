/*
 * Checks the mod's shield, sword and blind bags through console commands and direct entity calls.
 * arrowFrom builds a skeleton that is never added to the world, places it at a given z facing the
 * player, and has it shoot one arrow that is added to the world. It then runs 6 ticks so the arrow
 * has reached the player at z 0.5. A yaw of 180 faces -z for a skeleton in front, and 0 faces +z
 * for one behind.
 */
package jx.herosuits.item;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.ModTest;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.Host;

/** The mod's own items: shield, sword, blind bags. */
public class ItemsTest extends ModTest
{
	/** A skeleton standing at z (not in the world) shoots an arrow at the player, who stands at z 0.5 looking to +z. */
	private static EntityArrow arrowFrom(double z)
	{
		EntitySkeleton skeleton = new EntitySkeleton(Host.world);
		// The skeleton takes its y from the same box value of the player's that atFeet uses for
		// the feet, so the arrow flies level at the player.
		skeleton.func_70012_b(0.5D, player().field_70121_D.field_72338_b, z, z > 0 ? 180.0F : 0.0F, 0.0F);
		EntityArrow arrow = new EntityArrow(Host.world, skeleton, 1.0F);
		Host.world.func_72838_d(arrow);
		run("tick 6");
		return arrow;
	}

	@Test
	public void raisedShieldStopsArrowsFromTheFrontOnly()
	{
		run("give HeroSuits:captainAmerica", "use", "give HeroSuits:captainAmericaShield", "use", "tick 2");
		// Wearing the suit and then using the shield leaves it raised, which is what lets it
		// block.
		assertTrue(player().func_71039_bw());
		EntityArrow arrow = arrowFrom(6.5D);
		// An arrow from the front leaves full health and is not removed, so it bounced off.
		assertEquals(player().func_110138_aP(), player().func_110143_aJ());
		assertFalse(arrow.field_70128_L, "the arrow bounced off");
		// An arrow from behind is removed and takes health, so the raised shield covers only the
		// front.
		assertTrue(arrowFrom(-5.5D).field_70128_L, "the arrow from behind hit");
		assertTrue(player().func_110143_aJ() < player().func_110138_aP());
	}

	@Test
	public void swordDealsItsDamage()
	{
		run("/summon Pig 0.5 5 2.5", "tick 1");
		EntityLivingBase pig = all(EntityPig.class).get(0);
		run("give HeroSuits:wonderWomanSword", "attack " + pig.func_145782_y());
		// A fresh pig starts at max health, so one hit with the sword must take exactly 9.
		assertEquals(pig.func_110138_aP() - 9.0F, pig.func_110143_aJ());
	}

	@Test
	public void blindBagsAreUsedUpAndGiveASuit()
	{
		run("give HeroSuits:blindBag 2", "use", "tick 1");
		// Using one bag out of a stack of 2 leaves 1, so each use spends a single bag.
		assertEquals(1, count(HeroSuitsItems.itemBlindBag));
		// The chase bag is put in slot 2 and used from there; it is spent too.
		run("give HeroSuits:blindBagChase", "slot 2", "use", "tick 1");
		assertEquals(0, count(HeroSuitsItems.itemBlindBagChase));
		int suits = 0;
		for (ItemStack s : player().field_71071_by.field_70462_a)
			if (s != null && s.func_77973_b() instanceof ItemPointArmor)
				suits++;
		// Two ItemPointArmor items in the main inventory, one from each bag.
		assertEquals(2, suits);
	}
}
