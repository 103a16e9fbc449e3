// Part of the stand-in for Minecraft/Forge (not the real game): a short tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
	public short data;

	public NBTTagShort(short v)
	{
		data = v;
	}

	public byte getId()
	{
		return 2;
	}

	public NBTBase copy()
	{
		return new NBTTagShort(data);
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeShort(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = in.readShort();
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
		return "" + data + "s";
	}
}
