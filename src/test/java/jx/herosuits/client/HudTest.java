/*
 * Checks the ability bar on the HUD by reading the text trace returned by the "frame" command.
 * Each draw call appears in that trace as a line such as "rect <texture> at x,y uv u,v size wxh"
 * or "string "<text>" at x,y". A suit must be given, worn with "use" and ticked before a frame
 * shows its bar. Both checks swap a shared static setting and restore it in finally, so later
 * checks still see the defaults.
 */
package jx.herosuits.client;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuits;
import jx.herosuits.ModTest;
import net.minecraft.client.settings.KeyBinding;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/** The ability HUD that GUIAbilityDisplay draws after the experience bar. */
public class HudTest extends ModTest
{
	/**
	 * Start of the trace line for the bar texture; callers add the expected position, uv and size.
	 */
	private static final String BAR = "rect herosuits:textures/gui/abilityBar.png at ";

	@Test
	public void wornSuitShowsAbilityBarWithItsKeyLabels()
	{
		assertFalse(run("frame").contains(BAR), "no suit, no bar");
		run("give HeroSuits:captainAmerica", "use", "tick 1");
		String f = run("frame");
		// With no counter slot the 22x62 bar sits at 404,177. Its three labels are drawn 14 to the
		// right of its edge (418), starting at y 189 and spaced 20 apart (189, 209, 229).
		assertTrue(f.contains(BAR + "404,177 uv 0,0 size 22x62"), f);
		assertTrue(f.contains("string \"Z\" at 418,189") && f.contains("string \"X\" at 418,209")
				&& f.contains("string \"V\" at 418,229"), f);
		assertFalse(f.contains("string \"B\""), "no counter slot, no fourth label");
		// The binding is a shared static field, so it is kept here and put back in finally whether
		// or not the assertion passes.
		KeyBinding z = Keybindings.action1;
		Keybindings.action1 = new KeyBinding(HeroSuits.Keys.SUITACTION1, Keyboard.KEY_LCONTROL, HeroSuits.Keys.CATEGORY);
		try
		{
			assertTrue(run("frame").contains("string \"LCO\" at "), "a key on another code shows its name cut to 3 letters");
		}
		finally
		{
			Keybindings.action1 = z;
		}
	}

	@Test
	public void itemCounterSlotRaisesBarAndLeftAlignmentMovesIt()
	{
		run("give HeroSuits:batman", "use", "tick 1");
		String f = run("frame");
		// The batman suit adds a 22x22 piece from uv 31,0 at y 217. This pushes the main bar up
		// from 177 to 154, which leaves the slot one pixel below the bar's bottom (154 + 62 =
		// 216). The slot's "B" label sits 7 pixels left of the bar.
		assertTrue(f.contains(BAR + "404,217 uv 31,0 size 22x22"), f);
		assertTrue(f.contains(BAR + "404,154 uv 0,0 size 22x62"), f);
		assertTrue(f.contains("string \"B\" at 397,224"), f);
		HeroSuits.hudLeft = true;
		try
		{
			f = run("frame");
			// Left alignment moves the bar to x 1, and the "B" label goes to its right side at 24
			// (1 + 22 + 1).
			assertTrue(f.contains(BAR + "1,154 uv 0,0 size 22x62") && f.contains("string \"B\" at 24,224"), f);
		}
		finally
		{
			HeroSuits.hudLeft = false;
		}
	}
}
