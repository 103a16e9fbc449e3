// Part of the stand-in for Minecraft/Forge (not the real game): axis-aligned box with intersection and ray intercept maths.
package net.minecraft.util;

public class AxisAlignedBB
{
	// minY/maxY keep the names the mod reads; the other four are stand-in plumbing names.
	public double minX;
	public double field_72338_b;
	public double minZ;
	public double maxX;
	public double field_72337_e;
	public double maxZ;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		setBounds(x1, y1, z1, x2, y2, z2);
	}

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** Plumbing: sets all six bounds in place (entities move their own box). */
	public AxisAlignedBB setBounds(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		minX = x1; field_72338_b = y1; minZ = z1; maxX = x2; field_72337_e = y2; maxZ = z2;
		return this;
	}

	/** Plumbing: same bounds as the other box, in place. */
	public void setBB(AxisAlignedBB o)
	{
		setBounds(o.minX, o.field_72338_b, o.minZ, o.maxX, o.field_72337_e, o.maxZ);
	}

	/** A new box stretched towards the given vector (negative values stretch the min side). */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		double x1 = minX, y1 = field_72338_b, z1 = minZ, x2 = maxX, y2 = field_72337_e, z2 = maxZ;
		if (x < 0) x1 += x; else x2 += x;
		if (y < 0) y1 += y; else y2 += y;
		if (z < 0) z1 += z; else z2 += z;
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** A new box grown by the amounts on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(minX - x, field_72338_b - y, minZ - z, maxX + x, field_72337_e + y, maxZ + z);
	}

	/** Plumbing: a new box moved by the offset. */
	public AxisAlignedBB offset(double x, double y, double z)
	{
		return new AxisAlignedBB(minX + x, field_72338_b + y, minZ + z, maxX + x, field_72337_e + y, maxZ + z);
	}

	/** Plumbing: a copy. */
	public AxisAlignedBB copy()
	{
		return new AxisAlignedBB(minX, field_72338_b, minZ, maxX, field_72337_e, maxZ);
	}

	/** Plumbing: true when the boxes overlap (touching faces do not count). */
	public boolean intersectsWith(AxisAlignedBB o)
	{
		return o.maxX > minX && o.minX < maxX && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
			&& o.maxZ > minZ && o.minZ < maxZ;
	}

	/** Plumbing: how far this box may move along X before it hits the other box (other = obstacle). */
	public double calculateXOffset(AxisAlignedBB o, double d)
	{
		if (o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e || o.maxZ <= minZ || o.minZ >= maxZ) return d;
		if (d > 0 && o.minX >= maxX) return Math.min(d, o.minX - maxX);
		if (d < 0 && o.maxX <= minX) return Math.max(d, o.maxX - minX);
		return d;
	}

	/** Plumbing: as calculateXOffset, along Y. */
	public double calculateYOffset(AxisAlignedBB o, double d)
	{
		if (o.maxX <= minX || o.minX >= maxX || o.maxZ <= minZ || o.minZ >= maxZ) return d;
		if (d > 0 && o.field_72338_b >= field_72337_e) return Math.min(d, o.field_72338_b - field_72337_e);
		if (d < 0 && o.field_72337_e <= field_72338_b) return Math.max(d, o.field_72337_e - field_72338_b);
		return d;
	}

	/** Plumbing: as calculateXOffset, along Z. */
	public double calculateZOffset(AxisAlignedBB o, double d)
	{
		if (o.maxX <= minX || o.minX >= maxX || o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e) return d;
		if (d > 0 && o.minZ >= maxZ) return Math.min(d, o.minZ - maxZ);
		if (d < 0 && o.maxZ <= minZ) return Math.max(d, o.maxZ - minZ);
		return d;
	}

	public double func_72320_b()
	{
		return ((maxX - minX) + (field_72337_e - field_72338_b) + (maxZ - minZ)) / 3.0D;
	}

	/**
	 * Where the segment from..to first enters the box (or the start point when it starts inside),
	 * as a BLOCK-typed hit whose side is the face crossed; null when the segment misses the box.
	 */
	public MovingObjectPosition func_72327_a(Vec3 from, Vec3 to)
	{
		double dx = to.field_72450_a - from.field_72450_a;
		double dy = to.field_72448_b - from.field_72448_b;
		double dz = to.field_72449_c - from.field_72449_c;
		double tMin = 0.0D, tMax = 1.0D;
		int side = -1;
		double[] lo = {minX, field_72338_b, minZ};
		double[] hi = {maxX, field_72337_e, maxZ};
		double[] p = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] d = {dx, dy, dz};
		// face numbers: 0 bottom, 1 top, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x)
		int[] loFace = {4, 0, 2};
		int[] hiFace = {5, 1, 3};
		for (int a = 0; a < 3; a++)
		{
			if (Math.abs(d[a]) < 1.0E-9D)
			{
				if (p[a] < lo[a] || p[a] > hi[a]) return null;
				continue;
			}
			double t1 = (lo[a] - p[a]) / d[a];
			double t2 = (hi[a] - p[a]) / d[a];
			int f1 = loFace[a], f2 = hiFace[a];
			if (t1 > t2)
			{
				double t = t1; t1 = t2; t2 = t;
				int f = f1; f1 = f2; f2 = f;
			}
			if (t1 > tMin)
			{
				tMin = t1;
				side = f1;
			}
			if (t2 < tMax) tMax = t2;
			if (tMin > tMax) return null;
		}
		if (side < 0) side = 0;
		Vec3 hit = Vec3.func_72443_a(from.field_72450_a + dx * tMin, from.field_72448_b + dy * tMin, from.field_72449_c + dz * tMin);
		return new MovingObjectPosition(0, 0, 0, side, hit);
	}

	public String toString()
	{
		return "box[" + minX + ", " + field_72338_b + ", " + minZ + " -> " + maxX + ", " + field_72337_e + ", " + maxZ + "]";
	}
}
