// Part of the stand-in for Minecraft/Forge (not the real game): a long tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	public long data;

	public NBTTagLong(long v)
	{
		data = v;
	}

	public byte getId()
	{
		return 4;
	}

	public NBTBase copy()
	{
		return new NBTTagLong(data);
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeLong(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = in.readLong();
	}

	public long asLong()
	{
		return (long)data;
	}

	public double asDouble()
	{
		return data;
	}

	public String toString()
	{
		return "" + data + "L";
	}
}
