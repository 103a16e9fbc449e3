// Part of the stand-in for Minecraft/Forge (not the real game): an integer block position.
package net.minecraft.util;

public class ChunkCoordinates
{
	public int field_71574_a;
	public int field_71572_b;
	public int field_71573_c;

	public ChunkCoordinates(int x, int y, int z)
	{
		field_71574_a = x;
		field_71572_b = y;
		field_71573_c = z;
	}

	public float func_71569_e(int x, int y, int z)
	{
		float dx = field_71574_a - x, dy = field_71572_b - y, dz = field_71573_c - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof ChunkCoordinates)) return false;
		ChunkCoordinates c = (ChunkCoordinates)o;
		return c.field_71574_a == field_71574_a && c.field_71572_b == field_71572_b && c.field_71573_c == field_71573_c;
	}

	public int hashCode()
	{
		return field_71574_a + field_71573_c * 31 + field_71572_b * 961;
	}

	public String toString()
	{
		return field_71574_a + ", " + field_71572_b + ", " + field_71573_c;
	}
}
