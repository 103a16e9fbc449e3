/*
 * Checks the greenArrow suit's bow. A new suit's chest tag holds 24 in Arrows, and action4 puts
 * the bow in hand or takes it away. The status line shows the bow registered as
 * HeroSuits:greenArrowBow. Each full draw and release spends one stored arrow, and with none
 * stored the bow will not draw.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.projectile.EntityArrow;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Only the utility key works: it hands out the bow and takes it back; the bow shoots the suit's arrows. */
public class GreenArrowTest extends SuitWearerTest
{
	@Test
	public void aNewSuitHasItsArrowsAndTheBowKeyHandsOutTheBowAndTakesItBack()
	{
		wear("greenArrow");
		assertEquals(24, tag().func_74762_e("Arrows"));
		press("action4");
		assertSame(HeroSuitsItems.itemGreenArrowBow, held());
		assertTrue(run("status").contains("held (slot 0) HeroSuits:greenArrowBow"), "registered under its name");
		press("action4");
		assertNull(held());
	}

	@Test
	public void theBowShootsOneOfTheSuitsArrowsPerDrawAndDoesNotDrawWithNoneLeft()
	{
		wear("greenArrow");
		press("action4");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 6.5);
		// Holding use for 25 ticks draws fully; the release shoots at the zombie at 6.5 and Arrows
		// drops to 23.
		run("use", "tick 25", "release", "tick 10");
		assertTrue(lost(zombie) > 0, "the arrow hit");
		assertEquals(23, tag().func_74762_e("Arrows"));
		// Empties the stored arrows straight in the server's chest tag.
		tag().func_74768_a("Arrows", 0);
		run("use");
		assertFalse(player().func_71039_bw(), "no draw without an arrow");
		run("tick 25", "release", "tick 2");
		assertEquals(0, tag().func_74762_e("Arrows"));
		// No EntityArrow remains: the first one is spent on the zombie, and the empty draw
		// launched none.
		for (Object o : Host.world.field_72996_f)
			assertFalse(o instanceof EntityArrow, "the first arrow is spent on the zombie and no second one flies");
	}
}
