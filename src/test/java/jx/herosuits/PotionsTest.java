/*
 * Applies the mod's effects by number through /effect and checks each one's result on the server
 * or client player: extra damage, a damage cut, step height, flight, passing through walls, being
 * held in place, bleeding and fog colour. Ids 70 to 77 are Might, Defense, Step Assist, Flight,
 * Intangibility, Dazed, Bleed and Fog of War, as the tests use them.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.Test;
import standin.Host;

/** What HeroSuitsEffectHandler (and the client fog handler) does with each. */
public class PotionsTest extends ModTest
{
	@Test
	public void mightAddsAmplifierPlusOneAndTheWeaponTimesTheModifier()
	{
		EntityZombie z = spawn(new EntityZombie(Host.world), 100, 0.5D, 2.5D);
		run("/effect Player 70 30 2", "tick 1", "attack " + z.func_145782_y());
		// Might at amplifier 2 adds 3 to the bare hand's 1, so 100 falls to 96.
		assertEquals(96.0F, z.getHealth(), 0.001F, "1 from the hand, 3 from Might 2");
		float old = HeroSuits.weaponModifier;
		try
		{
			// The modifier is a static read on each hit, so it is restored in finally to keep
			// later tests on the configured value.
			HeroSuits.weaponModifier = 0.5F;
			z.setHealth(100.0F);
			run("give HeroSuits:thorFoster", "use", "give HeroSuits:mjolnir", "tick 12", "attack " + z.func_145782_y());
			assertEquals(76.5F, z.getHealth(), 0.001F, "hand 1 + hammer 7, Thor's Might 11 adds 12 + 7 x 0.5");
		}
		finally
		{
			HeroSuits.weaponModifier = old;
		}
	}

	@Test
	public void defenseTakesAmplifierPlusOnePercentExceptTheVoid()
	{
		run("/effect Player 71 30 49", "tick 1");
		player().func_70097_a(DamageSource.generic, 10.0F);
		// Amplifier 49 cuts 50 percent, so 10 damage takes 5 and leaves 15; outOfWorld damage then
		// takes the full 10, leaving 5.
		assertEquals(15.0F, player().getHealth(), 0.001F);
		player().field_70172_ad = 0;
		player().func_70097_a(DamageSource.outOfWorld, 10.0F);
		assertEquals(5.0F, player().getHealth(), 0.001F);
	}

	@Test
	public void stepAssistRaisesTheStepWhileWalkingForward()
	{
		run("/effect Player 72 2 0", "tick 2");
		// Standing still keeps 0.5; walking forward raises it to 1.0, and 45 more ticks outlast
		// the 2-second effect.
		assertEquals(0.5F, client().field_70138_W);
		run("move 1 0", "tick 2");
		assertEquals(1.0F, client().field_70138_W);
		run("tick 45");
		assertEquals(0.5F, client().field_70138_W, "put back once the effect ends");
		run("move 0 0");
	}

	@Test
	public void flightAllowsFlyingUntilTheEffectEnds()
	{
		run("/effect Player 73 1 0", "tick 2");
		assertTrue(client().field_71075_bZ.field_75101_c);
		// A 1-second effect lasts 20 ticks, so 25 more ticks pass its end.
		run("tick 25");
		assertFalse(client().field_71075_bZ.field_75101_c);
	}

	@Test
	public void intangibilityWalksThroughWallsWithoutSuffocating()
	{
		run("/tp Player 0.5 10 0.5", "/effect Player 74 1 0", "tick 12");
		assertTrue(client().field_70145_X);
		assertEquals(11.62D, client().field_70163_u, 0.3D, "hovers without the jump key");
		// Wall damage is refused outright and health stays at its full 20.
		assertFalse(player().func_70097_a(DamageSource.inWall, 1.0F));
		assertEquals(20.0F, player().getHealth());
		run("tick 25");
		assertFalse(client().field_70145_X);
	}

	@Test
	public void flightAndIntangibilityAreGrantedAndRevokedOnTheServerToo()
	{
		run("/effect Player 73 1 0", "/effect Player 74 1 0", "tick 2");
		assertTrue(player().field_71075_bZ.field_75101_c, "the server allows flying");
		run("tick 25");
		assertFalse(player().field_71075_bZ.field_75101_c);
		assertFalse(player().field_70145_X, "walls stop the server player again");
		assertFalse(client().field_70145_X);
	}

	@Test
	public void dazedHoldsThePlayerAndMirrorsSpeedAsSlowness()
	{
		// Speed amplifier 1 is given with Dazed, and the player walks forward for 10 ticks, yet
		// its z stays near 0.5.
		run("/effect Player 75 5 0", "/effect Player 1 5 1", "tick 1", "move 1 0", "tick 10", "move 0 0");
		assertEquals(0.5D, client().field_70161_v, 0.15D, "snapped back to the block centre each tick");
		// The server player's mirrored effect keeps the speed's amplifier of 1.
		assertEquals(1, player().func_70660_b(Potion.field_76421_d).func_76458_c());
	}

	@Test
	public void bleedHurtsAmplifierPlusOneEveryTwoHundredOverItTicksAndSpraysBlood()
	{
		run("/effect Player 76 30 1", "tick 100");
		// Amplifier 1 costs 2 health every 100 ticks here: 20 to 18, then 18 to 16.
		assertEquals(18.0F, player().getHealth(), 0.001F);
		assertTrue(run("frame").contains("particle reddust"));
		run("tick 100");
		assertEquals(16.0F, player().getHealth(), 0.001F);
	}

	@Test
	public void fogOfWarTurnsTheFogRed()
	{
		run("/effect Player 77 30 0", "tick 2");
		// The next frame's fog colour must be pure red.
		assertTrue(run("frame").contains("fog colour 1.0 0.0 0.0"));
	}
}
