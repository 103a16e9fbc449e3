// Part of the stand-in for Minecraft/Forge (not the real game): a byte tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	public byte data;

	public NBTTagByte(byte v)
	{
		data = v;
	}

	public byte getId()
	{
		return 1;
	}

	public NBTBase copy()
	{
		return new NBTTagByte(data);
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeByte(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = in.readByte();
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
		return "" + data + "b";
	}
}
