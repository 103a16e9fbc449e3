// Part of the stand-in for Minecraft/Forge (not the real game): the base of all NBT tags (deep copy, equality, binary form).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	/** Plumbing: the type id (1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[]). */
	public abstract byte getId();

	/** Plumbing: a deep copy. */
	public abstract NBTBase copy();

	/** Plumbing: writes the payload. */
	public abstract void write(DataOutput out) throws IOException;

	/** Plumbing: reads the payload. */
	public abstract void read(DataInput in) throws IOException;

	/** Plumbing: a new empty tag of the type. */
	public static NBTBase create(byte id)
	{
		switch (id)
		{
			case 1: return new NBTTagByte((byte)0);
			case 2: return new NBTTagShort((short)0);
			case 3: return new NBTTagInt(0);
			case 5: return new NBTTagFloat(0F);
			case 6: return new NBTTagDouble(0D);
			case 8: return new NBTTagString("");
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			case 11: return new NBTTagIntArray(new int[0]);
			default: throw new IllegalArgumentException("bad NBT type " + id);
		}
	}

	/** Plumbing: a numeric tag's value, so typed getters read any number tag. */
	public static abstract class NBTPrimitive extends NBTBase
	{
		public abstract long asLong();

		public abstract double asDouble();

		public int hashCode()
		{
			return (int)asLong() ^ getId();
		}

		public boolean equals(Object o)
		{
			return o instanceof NBTPrimitive && ((NBTPrimitive)o).getId() == getId() && ((NBTPrimitive)o).asDouble() == asDouble();
		}
	}
}
