// Part of the stand-in for Minecraft/Forge (not the real game): a ray-trace hit (block or entity).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public MovingObjectPosition.MovingObjectType field_72313_a;
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	/** Plumbing: the face hit (0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x). */
	public int sideHit;
	public Vec3 field_72307_f;
	public Entity field_72308_g;

	/** Plumbing: a block hit. */
	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit)
	{
		field_72313_a = MovingObjectType.BLOCK;
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
		sideHit = side;
		field_72307_f = Vec3.func_72443_a(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
	}

	public MovingObjectPosition(Entity entity)
	{
		field_72313_a = MovingObjectType.ENTITY;
		field_72308_g = entity;
		field_72307_f = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public String toString()
	{
		return "hit[" + field_72313_a + " " + field_72311_b + "," + field_72312_c + "," + field_72309_d + " side " + sideHit
			+ " at " + field_72307_f + (field_72308_g != null ? " entity " + field_72308_g : "") + "]";
	}

	public static enum MovingObjectType
	{
		BLOCK, ENTITY;
	}
}
