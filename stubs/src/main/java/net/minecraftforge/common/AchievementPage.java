// Part of the stand-in for Minecraft/Forge (not the real game): a named page of achievements.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Achievement;

public class AchievementPage
{
	private static final List<AchievementPage> pages = new ArrayList<AchievementPage>();

	private final String name;

	public AchievementPage(String name, Achievement... achievements)
	{
		this.name = name;
	}

	public static void registerAchievementPage(AchievementPage page)
	{
		for (AchievementPage p : pages)
		{
			if (p.name.equals(page.name)) throw new RuntimeException("Duplicate achievement page name " + page.name);
		}
		pages.add(page);
	}
}
