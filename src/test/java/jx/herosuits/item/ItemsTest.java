package jx.herosuits.item;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.ModTest;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.Host;

/** The mod's own items: shield, sword, cosmic staff, blind bags and the registered rings, logos and icons. */
public class ItemsTest extends ModTest
{
	/** A skeleton standing at z (not in the world) shoots an arrow at the player, who stands at z 0.5 looking to +z. */
	private static EntityArrow arrowFrom(double z)
	{
		EntitySkeleton skeleton = new EntitySkeleton(Host.world);
		skeleton.func_70012_b(0.5D, player().field_70121_D.field_72338_b, z, z > 0 ? 180.0F : 0.0F, 0.0F);
		EntityArrow arrow = new EntityArrow(Host.world, skeleton, 1.0F);
		Host.world.func_72838_d(arrow);
		run("tick 6");
		return arrow;
	}

	private static int count(Item item)
	{
		int n = 0;
		for (ItemStack s : player().field_71071_by.field_70462_a)
			if (s != null && s.func_77973_b() == item)
				n += s.field_77994_a;
		return n;
	}

	private static EntityLivingBase pig()
	{
		run("/summon Pig 0.5 5 2.5", "tick 1");
		for (Object o : Host.world.field_72996_f)
			if (o instanceof net.minecraft.entity.passive.EntityPig)
				return (EntityLivingBase) o;
		throw new AssertionError("no pig");
	}

	@Test
	public void raisedShieldStopsArrowFromTheFront()
	{
		run("give HeroSuits:captainAmerica", "use", "give HeroSuits:captainAmericaShield", "use", "tick 2");
		assertTrue(player().func_71039_bw());
		EntityArrow arrow = arrowFrom(6.5D);
		assertEquals(player().func_110138_aP(), player().func_110143_aJ());
		assertFalse(arrow.field_70128_L, "the arrow bounced off");
	}

	@Test
	public void raisedShieldDoesNotStopArrowFromBehind()
	{
		run("give HeroSuits:captainAmerica", "use", "give HeroSuits:captainAmericaShield", "use", "tick 2");
		assertTrue(arrowFrom(-5.5D).field_70128_L, "the arrow hit");
		assertTrue(player().func_110143_aJ() < player().func_110138_aP());
	}

	@Test
	public void swordDealsItsDamage()
	{
		EntityLivingBase pig = pig();
		run("give HeroSuits:wonderWomanSword", "attack " + pig.func_145782_y());
		assertEquals(pig.func_110138_aP() - 9.0F, pig.func_110143_aJ());
	}

	@Test
	public void spinSlashWorksWithTheSword()
	{
		run("give HeroSuits:wonderWoman", "use", "give HeroSuits:wonderWomanSword", "tick 2");
		EntityLivingBase pig = pig();
		run("key action1", "tick 2");
		assertEquals(pig.func_110138_aP() - 6.0F, pig.func_110143_aJ());
		assertTrue(pig.func_82165_m(HeroSuitsPotion.potionBleed.field_76415_H));
		assertTrue(player().func_82169_q(2).func_77978_p().func_74762_e("SpinSlashCooldown") < 10, "cooldown restarted");
	}

	@Test
	public void stargirlFliesWhileHoldingTheStaff()
	{
		run("give HeroSuits:stargirl", "use", "give HeroSuits:cosmicStaff", "tick 3");
		assertTrue(Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75101_c);
		// Flight lapses once the staff leaves the hand.
		run("slot 1", "tick 15");
		assertFalse(Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75101_c);
	}

	@Test
	public void blindBagsAreUsedUpAndGiveASuit()
	{
		run("give HeroSuits:blindBag 2", "use", "tick 1");
		assertEquals(1, count(HeroSuitsItems.itemBlindBag));
		run("give HeroSuits:blindBagChase", "slot 2", "use", "tick 1");
		assertEquals(0, count(HeroSuitsItems.itemBlindBagChase));
		int suits = 0;
		for (ItemStack s : player().field_71071_by.field_70462_a)
			if (s != null && s.func_77973_b() instanceof ItemPointArmor)
				suits++;
		assertEquals(2, suits);
	}

	@Test
	public void ringsLogosPointAndShootingStarHaveRegistryNamesButNotTheBow()
	{
		String[] names = { "powerRingRed", "powerRingOrange", "powerRingYellow", "powerRingGreen", "powerRingBlue", "powerRingIndigo",
				"powerRingViolet", "powerRingBlack", "powerRingWhite", "logoMarvel", "logoDC", "logoPS", "point", "shootingStar" };
		for (String name : names)
			assertNotNull(Item.byName("HeroSuits:" + name), name);
		assertSame(HeroSuitsItems.itemPowerRingWhite, Item.byName("HeroSuits:powerRingWhite"));
		assertSame(HeroSuitsItems.itemShootingStar, Item.byName("HeroSuits:shootingStar"));
		assertNull(Item.byName("HeroSuits:greenArrowBow"));
	}
}
