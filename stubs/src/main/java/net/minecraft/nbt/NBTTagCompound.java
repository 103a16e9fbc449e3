// Part of the stand-in for Minecraft/Forge (not the real game): a named map of tags.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

	public byte getId()
	{
		return 10;
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		map.put(key, tag);
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, new NBTTagByte(v));
	}

	public void func_74777_a(String key, short v)
	{
		map.put(key, new NBTTagShort(v));
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, new NBTTagInt(v));
	}

	public void func_74776_a(String key, float v)
	{
		map.put(key, new NBTTagFloat(v));
	}

	/** Plumbing. */
	public void setDouble(String key, double v)
	{
		map.put(key, new NBTTagDouble(v));
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, new NBTTagString(v));
	}

	public void func_74783_a(String key, int[] v)
	{
		map.put(key, new NBTTagIntArray(v));
	}

	public void func_74757_a(String key, boolean v)
	{
		func_74774_a(key, (byte)(v ? 1 : 0));
	}

	public NBTBase func_74781_a(String key)
	{
		return map.get(key);
	}

	/** Plumbing: any tag under the key. */
	public boolean hasKey(String key)
	{
		return map.containsKey(key);
	}

	/** Has a tag of the type under the key (type 99 = any number). */
	public boolean func_150297_b(String key, int type)
	{
		NBTBase t = map.get(key);
		if (t == null) return false;
		if (type == 99) return t instanceof NBTBase.NBTPrimitive;
		return t.getId() == type;
	}

	private NBTBase.NBTPrimitive num(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive)t : null;
	}

	public byte func_74771_c(String key)
	{
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0 : (byte)n.asLong();
	}

	public short func_74765_d(String key)
	{
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0 : (short)n.asLong();
	}

	public int func_74762_e(String key)
	{
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0 : (int)n.asLong();
	}

	public float func_74760_g(String key)
	{
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0F : (float)n.asDouble();
	}

	/** Plumbing. */
	public double getDouble(String key)
	{
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0D : n.asDouble();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTTagString ? ((NBTTagString)t).data : "";
	}

	public int[] func_74759_k(String key)
	{
		NBTBase t = map.get(key);
		return t instanceof NBTTagIntArray ? ((NBTTagIntArray)t).data : new int[0];
	}

	/** The list under the key whose elements have the type, or a new empty list. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase t = map.get(key);
		if (t instanceof NBTTagList)
		{
			NBTTagList l = (NBTTagList)t;
			if (l.tagCount() == 0 || l.getElementType() == type) return l;
		}
		return new NBTTagList();
	}

	public NBTBase copy()
	{
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().copy());
		return c;
	}

	public void write(DataOutput out) throws IOException
	{
		for (Map.Entry<String, NBTBase> e : map.entrySet())
		{
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	/**
	 * Unlike Minecraft's, this read takes no depth or size tracker, so deeply nested input is
	 * never refused.
	 */
	public void read(DataInput in) throws IOException
	{
		map = new LinkedHashMap<String, NBTBase>();
		byte type;
		while ((type = in.readByte()) != 0)
		{
			String key = in.readUTF();
			// NBTBase.create throws on type 4 or 7 here, whereas Minecraft reads long and
			// byte-array tags.
			NBTBase t = NBTBase.create(type);
			t.read(in);
			map.put(key, t);
		}
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && ((NBTTagCompound)o).map.equals(map);
	}

	public int hashCode()
	{
		return map.hashCode();
	}

	public String toString()
	{
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : map.entrySet())
		{
			if (b.length() > 1) b.append(',');
			b.append(e.getKey()).append(':').append(e.getValue());
		}
		return b.append('}').toString();
	}
}
