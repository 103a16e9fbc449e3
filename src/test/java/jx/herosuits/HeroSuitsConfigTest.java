package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.config.Configuration;
import org.junit.jupiter.api.Test;
import standin.Loader;

public class HeroSuitsConfigTest extends ModTest
{
	@Test
	public void startWritesDefaultsAndNextStartReadsChangedValue() throws Exception
	{
		Path file = Loader.configFile().toPath();
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		assertTrue(text.contains("Align HUD Left?=false"));
		assertTrue(text.contains("Might Potion ID=70"));
		assertTrue(text.contains("Luck Potion ID=78"));
		assertEquals(14, text.split("\n[A-Z][^#\n]*=").length - 1);
		try
		{
			Files.write(file, text.replace("Align HUD Left?=false", "Align HUD Left?=true").replace("Bleed Potion ID=76", "Bleed Potion ID=999").getBytes(StandardCharsets.UTF_8));
			HeroSuits.config = new Configuration(file.toFile());
			HeroSuits.loadConfig();
			assertTrue(HeroSuits.hudLeft);
			assertEquals(255, HeroSuits.potionBleedId, "out of range is clamped");
		}
		finally
		{
			Files.write(file, text.getBytes(StandardCharsets.UTF_8));
			HeroSuits.config = new Configuration(file.toFile());
			HeroSuits.loadConfig();
		}
	}
}
