package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** All four ability keys have empty bodies: the suit keeps three ready cooldown counters and shows them. */
public class MartianManhunterTest extends DcSuitTest
{
	@Test
	public void wornSuitKeepsReadyCountersAndShowsThem()
	{
		wear("martianManhunterNeo");
		assertEquals(3, tag().func_74762_e("Suit"));
		for (int i = 1; i <= 3; i++)
			assertEquals(20, tag().func_74762_e("Ability" + i + "Cooldown"));
		frame("at 407,180 uv 0,0 size 16x16", "at 407,220 uv 0,0 size 16x16");
	}
}
