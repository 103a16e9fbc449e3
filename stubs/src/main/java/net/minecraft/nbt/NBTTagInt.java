// Part of the stand-in for Minecraft/Forge (not the real game): an int tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	public int data;

	public NBTTagInt(int v)
	{
		data = v;
	}

	public byte getId()
	{
		return 3;
	}

	public NBTBase copy()
	{
		return new NBTTagInt(data);
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeInt(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = in.readInt();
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
		return "" + data + "";
	}
}
