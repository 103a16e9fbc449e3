package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.item.armor.SuitWearerTest;
import org.junit.jupiter.api.Test;

/**
 * Suits whose ability keys have empty bodies: each keeps its three cooldown counters ready and shows
 * them. Green Arrow's key 4 (bow) never has its cooldown met.
 */
public class EmptyAbilitiesTest extends SuitWearerTest
{
	private static void readyCountersShown(String suit, String... frame)
	{
		wear(suit);
		for (int i = 1; i <= 3; i++)
			assertEquals(20, tag().func_74762_e("Ability" + i + "Cooldown"), suit);
		frame(frame);
	}

	@Test
	public void aquaman()
	{
		readyCountersShown("aquamanNeo", "at 407,180 uv 0,0 size 16x16", "at 407,220 uv 0,0 size 16x16");
	}

	@Test
	public void martianManhunter()
	{
		readyCountersShown("martianManhunterNeo", "at 407,180 uv 0,0 size 16x16", "at 407,220 uv 0,0 size 16x16");
	}

	@Test
	public void vixen()
	{
		readyCountersShown("vixen", "at 407,180 uv 144,0 size 16x16", "at 407,220 uv 144,0 size 16x16");
	}

	@Test
	public void zatanna()
	{
		readyCountersShown("zatanna", "at 407,180 uv 112,0 size 16x16", "at 407,220 uv 112,0 size 16x16");
	}

	@Test
	public void greenArrowWithTheArrowCounter()
	{
		readyCountersShown("greenArrow", "at 407,157 uv 80,0 size 16x16", "utilityIcons.png at 407,220", "string \"0\" at 409,229");
	}
}
