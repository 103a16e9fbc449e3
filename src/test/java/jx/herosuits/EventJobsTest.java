/*
 * Drives the mod through console lines and checks three event jobs: the chat lines sent on
 * joining, the suit a zombie takes from a Wolverine it kills and later drops, and how a dropped
 * Mjolnir behaves on the ground. Each test starts from the cleared world and fresh player that
 * ModTest's reset prepares, so the entity lists read here hold only what the test made.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.item.HeroSuitsItems;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The login message, the Zombie Wolverine drop, Mjolnir's pick-up and expiry rules. */
public class EventJobsTest extends ModTest
{
	@Test
	public void loggingInShowsTheThreeDevelopmentLines()
	{
		run("relog");
		// Only the first and last of the three lines are compared by text; the middle one is
		// counted but not checked.
		assertEquals(3, player().chatLog.size());
		assertTrue(player().chatLog.get(0).contains("This version of Project Superhuman is still in development!"));
		assertTrue(player().chatLog.get(2).contains("You have been warned :)"));
	}

	@Test
	public void aZombieThatKillsAWolverineTakesTheSuitAsZombieWolverineAndDropsIt()
	{
		run("give HeroSuits:wolverine", "use", "/summon Zombie 0.5 5 1.5", "tick 2");
		EntityZombie zombie = all(EntityZombie.class).get(0);
		// A health of 0.1 makes the following call on the zombie fatal, and the field set to 0
		// next is cleared the same way before each direct hit in these tests.
		player().setHealth(0.1F);
		player().field_70172_ad = 0;
		zombie.func_70652_k(player());
		assertTrue(player().getHealth() <= 0.0F);
		assertNull(player().func_82169_q(2), "the suit is gone from the player");
		assertEquals("\u00a76Zombie Wolverine", zombie.func_70005_c_());
		// Effect 70 is Might, which PotionsTest shows adds amplifier plus one to a hit, so
		// amplifier 50 lets the respawned player's one attack kill the zombie and make it drop
		// what it took.
		run("respawn", "/effect Player 70 30 50", "tick 1", "attack " + zombie.func_145782_y());
		String drop = standin.Console.describe(all(EntityItem.class).get(0).func_92059_d());
		assertEquals("HeroSuits:wolverineZombie x1 nbt {SpecialSuit:1b,Suit:0}", drop, "a registered suit, so it can be saved and sent");
	}

	@Test
	public void mjolnirFallsFromTheUnworthyStaysOnTheGroundAndOnlyTheWorthyPickItUp()
	{
		// Twenty ticks are enough for the unworthy holder to lose the hammer, which then lies as
		// the only item entity.
		run("give HeroSuits:mjolnir", "tick 20");
		assertFalse(player().field_71071_by.func_146028_b(HeroSuitsItems.itemMjolnir));
		EntityItem hammer = all(EntityItem.class).get(0);
		assertEquals(HeroSuitsItems.itemMjolnir, hammer.func_92059_d().func_77973_b());
		EntityItem ingot = new EntityItem(Host.world, 6.5D, 5.5D, 6.5D, new ItemStack(Items.field_151042_j));
		Host.world.func_72838_d(ingot);
		// 6000 ticks is the usual life of a dropped item, checked against the ingot spawned beside
		// the hammer.
		run("tick 6000");
		assertTrue(ingot.field_70128_L, "other items expire");
		assertFalse(hammer.field_70128_L, "Mjolnir never does");
		// Wearing the thorFoster suit makes the player worthy, so the lying hammer is picked up
		// within 5 ticks.
		run("give HeroSuits:thorFoster", "use", "tick 5");
		assertTrue(hammer.field_70128_L);
		assertTrue(player().field_71071_by.func_146028_b(HeroSuitsItems.itemMjolnir));
	}
}
