// Part of the stand-in for Minecraft/Forge (not the real game): typed key/value slots synced from server to client.
package net.minecraft.entity;

import java.util.Map;
import java.util.TreeMap;

public class DataWatcher
{
	private final Map<Integer, Object> values = new TreeMap<Integer, Object>();

	public DataWatcher(Entity owner)
	{
	}

	public void func_75682_a(int id, Object value)
	{
		if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		values.put(id, value);
	}

	public void func_75692_b(int id, Object value)
	{
		if (!values.containsKey(id)) throw new IllegalArgumentException("No data watcher slot " + id);
		values.put(id, value);
	}

	/** Plumbing: copy every slot from another watcher (adding missing ones). */
	public void copyFrom(DataWatcher other)
	{
		values.putAll(other.values);
	}

	public int func_75679_c(int id)
	{
		return ((Number) values.get(id)).intValue();
	}

	public String func_75681_e(int id)
	{
		return (String) values.get(id);
	}
}
