// Part of the stand-in for Minecraft/Forge (not the real game): a byte array tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
	public byte[] data;

	public NBTTagByteArray(byte[] v)
	{
		data = v;
	}

	public byte getId()
	{
		return 7;
	}

	public NBTBase copy()
	{
		return new NBTTagByteArray(data.clone());
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		out.write(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = new byte[in.readInt()];
		in.readFully(data);
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagByteArray && Arrays.equals(((NBTTagByteArray)o).data, data);
	}

	public int hashCode()
	{
		return Arrays.hashCode(data);
	}

	public String toString()
	{
		return "[" + data.length + " bytes]";
	}
}
