// Part of the stand-in for Minecraft/Forge (not the real game): a list tag of one element type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte type = 0;

	public byte getId()
	{
		return 9;
	}

	/** Plumbing: adds an element (all elements must share one type). */
	public void appendTag(NBTBase tag)
	{
		if (type == 0) type = tag.getId();
		else if (type != tag.getId()) return;
		tags.add(tag);
	}

	/** Plumbing. */
	public int tagCount()
	{
		return tags.size();
	}

	/** Plumbing: the element type id (0 while empty). */
	public int getElementType()
	{
		return type;
	}

	/** Plumbing: the element at the index, or null. */
	public NBTBase get(int i)
	{
		return i >= 0 && i < tags.size() ? tags.get(i) : null;
	}

	/** Plumbing: the compound at the index, or an empty one. */
	public NBTTagCompound getCompoundTagAt(int i)
	{
		NBTBase t = get(i);
		return t instanceof NBTTagCompound ? (NBTTagCompound)t : new NBTTagCompound();
	}

	public double func_150309_d(int i)
	{
		NBTBase t = get(i);
		return t instanceof NBTTagDouble ? ((NBTTagDouble)t).data : 0.0D;
	}

	public NBTBase copy()
	{
		NBTTagList l = new NBTTagList();
		l.type = type;
		for (NBTBase t : tags) l.tags.add(t.copy());
		return l;
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeByte(type);
		out.writeInt(tags.size());
		for (NBTBase t : tags) t.write(out);
	}

	public void read(DataInput in) throws IOException
	{
		type = in.readByte();
		int n = in.readInt();
		tags = new ArrayList<NBTBase>();
		for (int i = 0; i < n; i++)
		{
			NBTBase t = NBTBase.create(type);
			t.read(in);
			tags.add(t);
		}
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && ((NBTTagList)o).type == type && ((NBTTagList)o).tags.equals(tags);
	}

	public int hashCode()
	{
		return tags.hashCode();
	}

	public String toString()
	{
		return tags.toString();
	}
}
