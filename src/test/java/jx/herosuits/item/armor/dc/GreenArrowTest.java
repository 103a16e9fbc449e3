package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Keys 1-3 have empty bodies; key 4 (bow) never has its cooldown met, see the report. */
public class GreenArrowTest extends DcSuitTest
{
	@Test
	public void wornSuitKeepsReadyCountersAndShowsThemWithTheArrowCounter()
	{
		wear("greenArrow");
		for (int i = 1; i <= 3; i++)
			assertEquals(20, tag().func_74762_e("Ability" + i + "Cooldown"));
		frame("at 407,157 uv 80,0 size 16x16", "utilityIcons.png at 407,220", "string \"0\" at 409,229");
	}
}
