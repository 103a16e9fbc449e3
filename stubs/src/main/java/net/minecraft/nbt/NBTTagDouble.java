// Part of the stand-in for Minecraft/Forge (not the real game): a double tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase.NBTPrimitive
{
	public double data;

	public NBTTagDouble(double v)
	{
		data = v;
	}

	public byte getId()
	{
		return 6;
	}

	public NBTBase copy()
	{
		return new NBTTagDouble(data);
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeDouble(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = in.readDouble();
	}

	/**
	 * Truncates toward zero, so -1.5 gives -1; Minecraft's double tag floors it to -2.
	 */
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
		return "" + data + "d";
	}
}
