// Part of the stand-in for Minecraft/Forge (not the real game): an int array tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	public int[] data;

	public NBTTagIntArray(int[] v)
	{
		data = v;
	}

	public byte getId()
	{
		return 11;
	}

	public NBTBase copy()
	{
		return new NBTTagIntArray(data.clone());
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		for (int i : data) out.writeInt(i);
	}

	public void read(DataInput in) throws IOException
	{
		data = new int[in.readInt()];
		for (int i = 0; i < data.length; i++) data[i] = in.readInt();
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagIntArray && Arrays.equals(((NBTTagIntArray)o).data, data);
	}

	public int hashCode()
	{
		return Arrays.hashCode(data);
	}

	/**
	 * Prints as "[1, 2]", where Minecraft's tag prints "[1,2,]".
	 */
	public String toString()
	{
		return Arrays.toString(data);
	}
}
