// Part of the stand-in for Minecraft/Forge (not the real game): an achievement with a place on its page, an icon and a parent.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ChatComponentTranslation;

public class Achievement extends StatBase
{
	/** Plumbing: null for a root achievement. */
	public final Achievement parentAchievement;

	public Achievement(String statId, String name, int column, int row, Item icon, Achievement parent)
	{
		super(statId, new ChatComponentTranslation("achievement." + name));
		parentAchievement = parent;
	}

	public Achievement func_75966_h()
	{
		super.func_75966_h();
		return this;
	}

	public Achievement func_75971_g()
	{
		super.func_75971_g();
		return this;
	}

	public Achievement func_75987_b()
	{
		return this;
	}

	/** Plumbing: may be unlocked when it has no parent or the parent is already unlocked. */
	public boolean canUnlock(java.util.Set<? extends StatBase> unlocked)
	{
		return parentAchievement == null || unlocked.contains(parentAchievement);
	}
}
