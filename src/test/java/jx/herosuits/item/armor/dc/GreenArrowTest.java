package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.SuitWearerTest;
import org.junit.jupiter.api.Test;

/** Only the utility key works: it hands out the bow and takes it back. */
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
}
