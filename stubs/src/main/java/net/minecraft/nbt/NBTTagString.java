// Part of the stand-in for Minecraft/Forge (not the real game): a string tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	public String data;

	public NBTTagString(String v)
	{
		// A null value becomes "" here, whereas Minecraft's constructor throws.
		data = v == null ? "" : v;
	}

	public byte getId()
	{
		return 8;
	}

	public NBTBase copy()
	{
		return new NBTTagString(data);
	}

	public void write(DataOutput out) throws IOException
	{
		out.writeUTF(data);
	}

	public void read(DataInput in) throws IOException
	{
		data = in.readUTF();
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagString && ((NBTTagString)o).data.equals(data);
	}

	public int hashCode()
	{
		return data.hashCode();
	}

	public String toString()
	{
		return "\"" + data.replace("\"", "\\\"") + "\"";
	}
}
