// Part of the stand-in for Minecraft/Forge (not the real game): a float tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	public float data;

	public NBTTagFloat(float v)
	{
		data = v;
	}

	public byte getId()
	{
		return 5;
	}

	public NBTBase copy()
	{
		return new NBTTagFloat(data);
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeFloat(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = in.readFloat();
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
		return "" + data + "f";
	}
}
