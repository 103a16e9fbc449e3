// Part of the stand-in for Minecraft/Forge (not the real game): a statistic (achievements are statistics).
package net.minecraft.stats;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IChatComponent;

public class StatBase
{
	/** Plumbing: every registered statistic by id. */
	private static final Map<String, StatBase> registry = new LinkedHashMap<String, StatBase>();

	/** Plumbing. */
	public final String statId;
	private final IChatComponent statName;

	public StatBase(String id, IChatComponent name)
	{
		statId = id;
		statName = name;
	}

	public StatBase func_75966_h()
	{
		return this;
	}

	public StatBase func_75971_g()
	{
		if (registry.containsKey(statId)) throw new RuntimeException("Duplicate stat id: " + statId);
		registry.put(statId, this);
		return this;
	}

	/** Plumbing. */
	public IChatComponent getName()
	{
		return statName;
	}

	/** Plumbing: a registered statistic, or null. */
	public static StatBase byId(String id)
	{
		return registry.get(id);
	}

	public String toString()
	{
		return statId;
	}
}
