/*
 * Checks which renderer draws each of the mod's entities and which textures or models appear in
 * the frame trace. This covers thrown projectiles, the held pistol, suit armor parts, the cape,
 * the shield worn on the back and the wasp's wings. drawnBy finds the line "render <entity> # ...
 * with <renderer>" and returns the two trace lines after it, so a check can look for the
 * tessellator call or texture that renderer produced. The third-person checks first press
 * togglePerspective, so the player's own model is rendered in the frame.
 */
package jx.herosuits.client;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.ModTest;
import org.junit.jupiter.api.Test;

/** The mod's entity and held-item renderers, suit models, capes and back models in a frame. */
public class RenderTest extends ModTest
{
	/** The drawing line right after "render <entity> with <renderer>". */
	private static String drawnBy(String frame, String entity, String renderer)
	{
		// The loop stops two lines short of the end so lines[i + 1] and lines[i + 2] always exist.
		// A match on one of the last two lines therefore counts as not drawn.
		String[] lines = frame.split("\n");
		for (int i = 0; i + 2 < lines.length; i++)
			if (lines[i].contains("render " + entity + " #") && lines[i].endsWith(" with " + renderer))
				return lines[i + 1] + "\n" + lines[i + 2];
		// JUnit's fail throws; the return only lets its generic result stand in for the String
		// this method needs.
		return fail(entity + " not drawn with " + renderer + ":\n" + frame);
	}

	@Test
	public void thrownProjectilesAndHeldPistolDrawnByTheirRenderers()
	{
		// action2 throws the line and action3 the grenade. action4 readies the pistol that the
		// second "use" fires, so a bullet exists when the frame is drawn.
		run("give HeroSuits:blackWidow", "use", "key action2", "key action3", "key action4", "tick 2", "use", "tick 2");
		String f = run("frame");
		// The rope is checked as a tessellator draw with two vertices right after the line entity
		// is rendered.
		assertTrue(drawnBy(f, "EntityWidowsLine", "RenderWidowsLine").contains("tessellator mode 3 vertices 2"), f);
		assertTrue(drawnBy(f, "EntityGrenade", "RenderGrenade").contains("textures/entity/grenade.png"), f);
		assertTrue(drawnBy(f, "EntityBullet", "RenderBullet").contains("textures/entity/bullet.png"), f);
		assertTrue(f.contains("first-person item Black Widow's Pistol with RenderBlackWidowPistol")
				&& f.contains("tessellator mode 7 vertices 4 (herosuits:textures/models/blackWidowPistol.png)"), f);
	}

	@Test
	public void suitModelCapeAndBackShieldDrawnInThirdPerson()
	{
		run("give HeroSuits:captainAmericaNomad", "use", "key togglePerspective", "tick 2");
		String f = run("frame");
		drawnBy(f, "EntityClientPlayerMP", "RenderPlayer");
		// If no ModelBiped part line appears, the plain player body was not drawn. Each of the
		// four listed parts must instead come from ModelCaptainAmericaArmor with the nomad armor
		// texture.
		assertFalse(f.contains("part ModelBiped."), "the plain body is hidden under the suit");
		for (String part : new String[] { "field_78116_c", "field_78115_e", "field_78112_f", "field_78123_h" })
			assertTrue(f.contains("part ModelCaptainAmericaArmor." + part + " (herosuits:armor/captainAmericaNomad.png)"), f);
		assertTrue(f.contains("part ModelCape.cape (herosuits:armor/capes/captainAmericaNomadCape.png)"), f);
		assertTrue(f.contains("part ModelCapShieldBack.base"), f);
	}

	@Test
	public void waspGrowsWingsOnlyWhenShrunk()
	{
		run("give HeroSuits:wasp", "use", "key togglePerspective", "tick 2");
		// Worn but not yet changed by action4, the wasp suit draws no wing model.
		assertFalse(run("frame").contains("ModelInsectWings"));
		run("key action4", "tick 2");
		String f = run("frame");
		assertTrue(f.contains("part ModelWaspArmor.field_78116_c"), f);
		// After the action4 press the wasp's armor model and the wing model with its own texture
		// both appear.
		assertTrue(f.contains("part ModelInsectWings.rightWing (herosuits:armor/wings/waspWings.png)"), f);
	}
}
