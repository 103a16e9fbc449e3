/*
 * Checks the config round trip: the defaults written on start, values read back after the file is
 * edited, and options changed on the config screen saved both to the file and to the mod's static
 * fields. Both tests copy the file's bytes first and write them back and reload in a finally
 * block, so later tests see the defaults again even when an assertion fails.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.config.Configuration;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** The config file and the config screen; each test puts the file and the values back. */
public class HeroSuitsConfigTest extends ModTest
{
	/** Writes the config file and lets the mod read it again. */
	private static void load(Path file, byte[] text) throws Exception
	{
		// Replacing HeroSuits.config before loadConfig makes the mod parse the bytes just written,
		// not the configuration it already holds.
		Files.write(file, text);
		HeroSuits.config = new Configuration(file.toFile());
		HeroSuits.loadConfig();
	}

	@Test
	public void startWritesDefaultsAndNextStartReadsChangedValue() throws Exception
	{
		Path file = Loader.configFile().toPath();
		byte[] before = Files.readAllBytes(file);
		String text = new String(before, StandardCharsets.UTF_8);
		assertTrue(text.contains("Align HUD Left?=false"));
		assertTrue(text.contains("Might Potion ID=70"));
		assertTrue(text.contains("Luck Potion ID=78"));
		// Counts option lines: each split point is a newline, a capital letter, then text without
		// # up to =, so 14 options give 15 pieces.
		assertEquals(14, text.split("\n[A-Z][^#\n]*=").length - 1);
		try
		{
			load(file, text.replace("Align HUD Left?=false", "Align HUD Left?=true").replace("Bleed Potion ID=76", "Bleed Potion ID=999").getBytes(StandardCharsets.UTF_8));
			assertTrue(HeroSuits.hudLeft);
			// Bleed Potion ID written as 999 reads back as 255, the top of the allowed range.
			assertEquals(255, HeroSuits.potionBleedId, "out of range is clamped");
		}
		finally
		{
			load(file, before);
		}
	}

	@Test
	public void configScreenSavesChangedOptionsTheModReads() throws Exception
	{
		Path file = Loader.configFile().toPath();
		byte[] before = Files.readAllBytes(file);
		try
		{
			// Clicks 3 and 4 and the typed 2.5 change the two options; the last click, on button
			// 2000, must save them for the checks below.
			String out = run("mods config", "click 3", "click 4", "type 2.5", "click 2000");
			assertTrue(out.contains("GUIFactory$ConfigScreen"), out);
			assertTrue(HeroSuits.hudLeft);
			assertEquals(2.5F, HeroSuits.weaponModifier);
			String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
			assertTrue(text.contains("Align HUD Left?=true") && text.contains("Weapon Damage Modifier.=2.5"), text);
		}
		finally
		{
			load(file, before);
		}
	}
}
