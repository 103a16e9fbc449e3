/*
 * Drives the mod through scripted commands and ticks, then checks the players' achievement stats:
 * the points achievement on the server player, and the catalog and suit achievements on the client
 * player.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.stats.Achievement;
import org.junit.jupiter.api.Test;

/** The achievements the code triggers: Over 9000 on the server; Catalog by its key, then the suits worn, on the client. */
public class AchievementsTest extends ModTest
{
	@Test
	public void over9000NeedsMoreThan9000Points()
	{
		// Exactly 9000 points must not unlock it; the single extra point makes 9001, which does.
		run("/givepoints Player 9000", "tick 2");
		assertFalse(player().stats.contains(HeroSuitsAchievements.achievementOver9000));
		run("/givepoints Player 1", "tick 1");
		assertTrue(player().stats.contains(HeroSuitsAchievements.achievementOver9000));
	}

	@Test
	public void theCatalogKeyThenWearingASuitUnlocksItsAchievement()
	{
		EntityPlayer client = client();
		run("key inventory", "tick 1", "close");
		assertTrue(client.stats.contains(HeroSuitsAchievements.achievementCatalog));
		String[] suits = {"thorFoster", "spiderWoman", "wonderWoman", "batman"};
		Achievement[] got = {HeroSuitsAchievements.achievementThorFoster, HeroSuitsAchievements.achievementSpiderWoman,
			HeroSuitsAchievements.achievementWonderWoman, HeroSuitsAchievements.achievementBatman};
		for (int i = 0; i < suits.length; i++)
		{
			// Each suit's achievement must be absent before the suit is worn, so the later
			// assertTrue proves that wearing it unlocked the achievement.
			assertFalse(client.stats.contains(got[i]), suits[i]);
			run("give HeroSuits:" + suits[i], "use", "tick 2");
			assertTrue(client.stats.contains(got[i]), suits[i]);
			// Empties equipment slot 3 so the next suit given can be put on with use.
			player().func_70062_b(3, null);
			run("tick 1");
		}
		assertFalse(client.stats.contains(HeroSuitsAchievements.achievementCaptainAmerica), "no code triggers this one");
	}
}
