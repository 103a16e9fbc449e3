/*
 * Reads the console's tabs and status output and matches fixed runs of text: each creative tab's
 * icon followed by its first items in order, the point where one tab's list ends and the next
 * begins, and the tooltip lines under held suits.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The creative tabs and the suits' tooltips. */
public class TabsAndTooltipsTest extends ModTest
{
	@Test
	public void theThreeTabsListTheirItemsUnderTheirIcons()
	{
		String tabs = run("tabs");
		// Each match includes the line breaks, so an item added, removed or moved between these
		// entries fails it.
		assertTrue(tabs.contains("tab tabHeroSuits icon HeroSuits:pointOre x1\n  HeroSuits:pointOre x1\n  HeroSuits:blindBag x1\n  HeroSuits:blindBagChase x1\n  HeroSuits:powerRingRed x1\n"), tabs);
		assertTrue(tabs.contains("tab tabHeroSuitsMarvel icon HeroSuits:logoMarvel x1\n  HeroSuits:captainAmerica x1\n  HeroSuits:captainAmericaShield x1\n  HeroSuits:thorFoster x1\n  HeroSuits:mjolnir x1\n"), tabs);
		assertTrue(tabs.contains("  HeroSuits:captainMarvel x1\n  HeroSuits:wasp x1\ntab tabHeroSuitsDC icon HeroSuits:logoDC x1\n  HeroSuits:superman x1\n  HeroSuits:batman x1\n"), tabs);
		assertTrue(tabs.contains("  HeroSuits:stargirl x1\n  HeroSuits:vixen x1\n"), tabs);
		assertFalse(tabs.contains("HeroSuits:supergirl"), "not in any tab's list");
	}

	@Test
	public void suitTooltipsNameTheVariantAndWarnOfUnfinishedSuits()
	{
		// The two gives fill slots 0 and 1; choosing slot 1 holds the supergirl suit for the
		// second status.
		String status = run("give HeroSuits:ironManM25NoMask", "give HeroSuits:supergirl", "tick 1", "status", "slot 1", "status");
		assertTrue(status.contains("held (slot 0) HeroSuits:ironManM25NoMask x1 nbt {Suit:1,"), status);
		assertTrue(status.contains("    | \u00a7bModel 25 (Open Mask)\n"), status);
		assertTrue(status.contains("    | \u00a7cI'M NOT FINISHED!!\n    | \u00a7bClassic\n"), status);
		// The third give lands in slot 2, which is then held.
		status = run("give HeroSuits:spiderWomanOriginal", "tick 1", "slot 2", "status");
		assertTrue(status.contains("    | \u00a7bOriginal\n"), status);
	}
}
