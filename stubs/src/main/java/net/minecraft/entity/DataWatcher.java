// Part of the stand-in for Minecraft/Forge (not the real game): typed key/value slots synced from server to client.
package net.minecraft.entity;

import java.util.Map;
import java.util.TreeMap;

public class DataWatcher
{
	private final Entity owner;
	private final Map<Integer, Object> values = new TreeMap<Integer, Object>();

	public DataWatcher(Entity owner)
	{
		this.owner = owner;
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

	/** Plumbing: the value in a slot (null if absent). */
	public Object getObject(int id)
	{
		return values.get(id);
	}

	/** Plumbing: all slots (the tracker copies them to the client copy). */
	public Map<Integer, Object> getAll()
	{
		return values;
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

	/** Plumbing: byte slot. */
	public byte getByte(int id)
	{
		return ((Number) values.get(id)).byteValue();
	}

	/** Plumbing: short slot. */
	public short getShort(int id)
	{
		return ((Number) values.get(id)).shortValue();
	}

	/** Plumbing: float slot. */
	public float getFloat(int id)
	{
		return ((Number) values.get(id)).floatValue();
	}
}
