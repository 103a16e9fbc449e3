package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import jx.herosuits.entity.EntityPoint;
import jx.herosuits.entity.EntityRepulsorShield;
import jx.herosuits.gui.GUICatalog;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.config.Configuration;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Loader;

/** The start-up pieces: the points command, the mod's keys, the config screen, the hitbox helper, entity registration. */
public class StartupTest extends ModTest
{
	@Test
	public void givePointsCommandAddsPointsAndRefusesAWrongAmount()
	{
		int before = ExtendedPlayer.get(player()).getPlayerPoints();
		assertTrue(run("/givepoints Player 50", "status").contains("points " + (before + 50)));
		assertTrue(run("/givepoints Player abc", "/givepoints Player 0", "/givepoints Nobody 5", "status").contains("points " + (before + 50)));
		String chat = String.join("\n", player().chatLog);
		assertTrue(chat.contains("'abc' is not a valid number"), chat);
		assertTrue(chat.contains("too small"), chat);
		assertTrue(chat.contains("That player cannot be found"), chat);
		ExtendedPlayer.get(player()).setPlayerPoints(before);
	}

	@Test
	public void inventoryKeyOpensTheCatalog()
	{
		run("key inventory", "tick 1");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GUICatalog);
	}

	@Test
	public void actionKeysReachTheWornSuitsAbilitiesOnTheServer()
	{
		run("give HeroSuits:ironManM25", "use", "tick 2", "key action1", "tick 2");
		NBTTagCompound tag = player().func_82169_q(2).func_77978_p();
		assertTrue(tag.func_74762_e("RepulsorBlastCooldown") < 5, "ability one fired");
		assertEquals(100, tag.func_74762_e("UnibeamCooldown"), "ability two did not");
		run("key action2", "tick 2");
		assertTrue(player().func_82169_q(2).func_77978_p().func_74762_e("UnibeamCooldown") < 5, "ability two fired");
		run("key action3", "tick 2");
		assertEquals(1, Host.world.func_72872_a(EntityRepulsorShield.class, player().field_70121_D.func_72314_b(4, 4, 4)).size(), "ability three fired");
	}

	@Test
	public void configScreenSavesChangedOptionsTheModReads() throws Exception
	{
		Path file = Loader.configFile().toPath();
		byte[] before = Files.readAllBytes(file);
		try
		{
			String out = run("mods config", "click 3", "click 4", "type 2.5", "click 2000");
			assertTrue(out.contains("GUIFactory$ConfigScreen"), out);
			assertTrue(HeroSuits.hudLeft);
			assertEquals(2.5F, HeroSuits.weaponModifier);
			String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
			assertTrue(text.contains("Align HUD Left?=true") && text.contains("Weapon Damage Modifier.=2.5"), text);
		}
		finally
		{
			Files.write(file, before);
			HeroSuits.config = new Configuration(file.toFile());
			HeroSuits.loadConfig();
		}
	}

	@Test
	public void shrunkWaspShrinksThePlayersHitboxAndGrowsBack()
	{
		run("give HeroSuits:wasp", "use", "tick 2", "key action4", "tick 2");
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		assertEquals(1.8F * 0.2F, player().field_70131_O, 1e-4);
		assertEquals(0.6F * 0.2F, player().field_70130_N, 1e-4);
		assertEquals(1.8F * 0.2F, client.field_70131_O, 1e-4);
		assertEquals(0.2F * player().getDefaultEyeHeight(), player().func_70047_e(), 1e-4);
		assertEquals(player().field_70131_O, player().field_70121_D.field_72337_e - player().field_70121_D.field_72338_b, 1e-4);
		run("key action4", "tick 2");
		assertEquals(1.8F, player().field_70131_O, 1e-4);
		assertEquals(player().getDefaultEyeHeight(), player().func_70047_e(), 1e-4);
	}

	@Test
	public void pointOrbOfAKilledZombieIsCollected()
	{
		run("give HeroSuits:captainAmerica", "use", "/summon Zombie 2 5 0");
		int id = ((Entity) Host.world.field_72996_f.get(Host.world.field_72996_f.size() - 1)).func_145782_y();
		for (int i = 0; i < 3; i++)
			run("tick 11", "attack " + id);
		int before = ExtendedPlayer.get(player()).getPlayerPoints();
		EntityPoint orb = null;
		for (Object o : Host.world.field_72996_f)
			if (o instanceof EntityPoint)
				orb = (EntityPoint) o;
		assertNotNull(orb, "the zombie dropped an orb");
		assertTrue(run("entities").contains("(HeroSuits.Point)"), "registered under the mod's name");
		assertTrue(orb.getPointValue() >= 1);
		run(String.format(java.util.Locale.ROOT, "/tp Player %.2f 5 %.2f", orb.field_70165_t, orb.field_70161_v), "tick 40");
		assertTrue(orb.field_70128_L);
		assertEquals(before + orb.getPointValue(), ExtendedPlayer.get(player()).getPlayerPoints());
		ExtendedPlayer.get(player()).setPlayerPoints(before);
	}
}
