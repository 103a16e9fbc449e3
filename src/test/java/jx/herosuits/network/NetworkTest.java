package jx.herosuits.network;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.ModTest;
import jx.herosuits.client.particle.EntityEyeBeamFX;
import jx.herosuits.client.particle.EntitySingleBeamFX;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The server-to-client messages: the points sync on joining, and the beams and particles the suits and potions send. */
public class NetworkTest extends ModTest
{
	private static final String BEAM_DRAWN = "(herosuits:textures/particle/beam.png)";

	private static int effects(Class<? extends EntityFX> type)
	{
		int n = 0;
		for (EntityFX fx : Minecraft.func_71410_x().field_71452_i.effects)
			if (type.isInstance(fx))
				n++;
		return n;
	}

	private static EntityLivingBase zombieInFront()
	{
		run("/summon Zombie 0.5 5 3", "tick 1");
		return (EntityLivingBase) Host.world.field_72996_f.get(Host.world.field_72996_f.size() - 1);
	}

	@Test
	public void joiningClientGetsTheServersPoints()
	{
		int before = ExtendedPlayer.get(player()).getPlayerPoints();
		run("/givepoints Player 42", "tick 1", "relog");
		ExtendedPlayer client = ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g);
		// the host hands the new client player the server's watched values at once; a client that has
		// not heard them yet starts at 0, and the join message is what it receives before its first tick
		client.setPlayerPoints(0);
		Host.runClientQueue();
		assertEquals(before + 42, client.getPlayerPoints());
		assertEquals(before + 42, ExtendedPlayer.get(player()).getPlayerPoints());
		ExtendedPlayer.get(player()).setPlayerPoints(before);
	}

	@Test
	public void thorsLightningStrikeDrawsABeam()
	{
		run("give HeroSuits:thorFoster", "use", "tick 2", "key action2", "tick 2");
		assertEquals(1, effects(EntitySingleBeamFX.class));
		assertTrue(run("frame").contains("vertices 128 " + BEAM_DRAWN), "two strands of eight segments");
	}

	@Test
	public void ironMansRepulsorBlastDrawsABeam()
	{
		run("give HeroSuits:ironManM25", "use", "tick 2", "key action1", "tick 2");
		assertEquals(1, effects(EntitySingleBeamFX.class));
		assertTrue(run("frame").contains("vertices 768 " + BEAM_DRAWN), "twelve strands");
		run("tick 4");
		assertEquals(0, effects(EntitySingleBeamFX.class), "the beam is short-lived");
	}

	@Test
	public void widowsBiteDrawsABeamOrSprayWhenSneaking()
	{
		run("give HeroSuits:blackWidow", "use", "tick 2");
		zombieInFront();
		run("key action1", "tick 2");
		assertEquals(1, effects(EntitySingleBeamFX.class));
		assertTrue(run("frame").contains(BEAM_DRAWN));
		run("tick 300", "sneak on");
		zombieInFront();
		run("key action1", "tick 2");
		assertTrue(run("frame").contains("particle witchMagic (x8)"));
	}

	@Test
	public void supermansHeatVisionDrawsEyeBeams()
	{
		run("give HeroSuits:superman", "use", "tick 2", "key action1", "tick 3");
		assertTrue(effects(EntityEyeBeamFX.class) >= 1);
		assertTrue(run("frame").contains(BEAM_DRAWN));
	}

	@Test
	public void bleedingMobSpraysBlood()
	{
		EntityLivingBase zombie = zombieInFront();
		zombie.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 400, 1));
		run("tick " + (100 - Host.world.func_72820_D() % 100 + 1));
		assertTrue(run("frame").contains("particle reddust"));
	}
}
