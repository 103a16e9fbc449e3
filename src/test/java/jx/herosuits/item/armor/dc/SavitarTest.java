/*
 * Equips the Savitar suit and checks only its passive behaviour, since the ability keys do
 * nothing: a speed amplifier of 24 and, while running, after-images joined by beam particles on
 * the client.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.client.particle.EntityMobBeamFX;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

/** The four ability keys have empty bodies. */
public class SavitarTest extends SuitWearerTest
{
	@Test
	public void speedAndAfterImagesWhileMoving()
	{
		wear("savitar");
		assertEquals(24, amp(player(), Potion.field_76424_c));
		// A client game setting is set to 1 before running, and the after-image and beam counts
		// below are taken with it in place.
		Minecraft.func_71410_x().field_71474_y.field_74320_O = 1;
		run("move 1 0", "tick 5");
		assertTrue(clientCount(EntityAfterImage.class) >= 3);
		assertTrue(clientCount(EntityMobBeamFX.class) > 0, "lightning between them");
		assertTrue(player().field_70161_v > 3.0D, "ran to z " + player().field_70161_v);
	}
}
