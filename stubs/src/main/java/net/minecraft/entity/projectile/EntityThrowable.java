// Part of the stand-in for Minecraft/Forge (not the real game): a thrown projectile: launched along the thrower's look, flies, reports hits to onImpact.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	protected EntityLivingBase field_70192_c;
	/** Plumbing. */
	public int ticksInAir;

	public EntityThrowable(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		super(world);
		field_70192_c = thrower;
		func_70105_a(0.25F, 0.25F);
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		float yaw = field_70177_z / 180.0F * (float) Math.PI;
		float pitch = field_70125_A / 180.0F * (float) Math.PI;
		field_70165_t -= Math.cos(yaw) * 0.16D;
		field_70163_u -= 0.1D;
		field_70161_v -= Math.sin(yaw) * 0.16D;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0F;
		// Vanilla starts at speed 0.4 with a pitch offset, then rescales to func_70182_d with
		// random spread; here the launch is exactly along the look.
		float speed = func_70182_d();
		field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * speed;
		field_70179_y = Math.cos(yaw) * Math.cos(pitch) * speed;
		field_70181_x = -Math.sin(pitch) * speed;
		faceMotion();
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	protected void func_70088_a()
	{
	}

	protected float func_70182_d()
	{
		return 1.5F;
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	public EntityLivingBase func_85052_h()
	{
		return field_70192_c;
	}

	/** Plumbing: yaw and pitch along the motion. */
	private void faceMotion()
	{
		float h = (float) Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
		field_70125_A = (float) (Math.atan2(field_70181_x, h) * 180.0D / Math.PI);
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		ticksInAir++;
		Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(start, end);
		if (hit != null) end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
		if (!field_70170_p.field_72995_K)
		{
			Entity closest = nearestOnPath(this, start, end, ticksInAir < 5 ? field_70192_c : null);
			if (closest != null) hit = new MovingObjectPosition(closest);
		}
		// Vanilla sends a hit on a nether portal block to the portal instead; here every hit goes
		// to onImpact.
		if (hit != null) func_70184_a(hit);
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		faceMotion();
		float drag = func_70090_H() ? 0.8F : 0.99F;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		field_70181_x -= func_70185_h();
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** Plumbing (EntityArrow too): of the collidable entities near the mover's path this tick, other than skip, the one whose box (grown by 0.3) the segment reaches first. */
	static Entity nearestOnPath(Entity mover, Vec3 start, Vec3 end, Entity skip)
	{
		Entity closest = null;
		double best = Double.MAX_VALUE;
		List list = mover.field_70170_p.func_72839_b(mover, mover.field_70121_D.func_72321_a(mover.field_70159_w, mover.field_70181_x, mover.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
		for (Object o : list)
		{
			Entity e = (Entity) o;
			if (!e.func_70067_L() || e == skip) continue;
			MovingObjectPosition m = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(start, end);
			if (m == null) continue;
			double d = start.func_72438_d(m.field_72307_f);
			if (d < best)
			{
				best = d;
				closest = e;
			}
		}
		return closest;
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		// Vanilla saves the thrower's name and not the air time, so a throwable reloaded here has
		// no thrower.
		tag.func_74768_a("TicksInAir", ticksInAir);
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		ticksInAir = tag.func_74762_e("TicksInAir");
	}
}
