// Part of the stand-in for Minecraft/Forge (not the real game): an arrow: flies with gravity, hurts the first entity hit, sticks in blocks.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityArrow extends Entity
{
	/** Pick-up mode: the mod sets 0 (cannot be picked up) on every arrow it shoots, so there is no pick-up here. */
	public int field_70251_a;
	public boolean field_70254_i;
	/** Plumbing. */
	public Entity shootingEntity;
	private boolean critical;
	private double damage = 2.0D;
	private int ticksInGround;

	public EntityArrow(World world)
	{
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, EntityLivingBase shooter, float velocity)
	{
		super(world);
		shootingEntity = shooter;
		func_70105_a(0.5F, 0.5F);
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		field_70129_M = 0.0F;
		// Vanilla passes this heading through setThrowableHeading, which adds a small random
		// spread; here the arrow flies exactly along the shooter's look.
		float yaw = field_70177_z / 180.0F * (float) Math.PI, pitch = field_70125_A / 180.0F * (float) Math.PI;
		func_70107_b(field_70165_t - Math.cos(yaw) * 0.16D, field_70163_u - 0.1D, field_70161_v - Math.sin(yaw) * 0.16D);
		double mx = -Math.sin(yaw) * Math.cos(pitch), mz = Math.cos(yaw) * Math.cos(pitch), my = -Math.sin(pitch);
		double len = Math.sqrt(mx * mx + my * my + mz * mz);
		float speed = velocity * 1.5F;
		field_70159_w = mx / len * speed;
		field_70181_x = my / len * speed;
		field_70179_y = mz / len * speed;
	}

	/**
	 * Vanilla registers the critical flag in the data watcher so clients can show it; this stub
	 * keeps it only in the private field.
	 */
	protected void func_70088_a()
	{
	}

	public void func_70243_d(boolean crit)
	{
		critical = crit;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_70254_i)
		{
			if (++ticksInGround >= 1200) func_70106_y();
			if (field_70170_p.func_147437_c((int) Math.floor(field_70165_t + field_70159_w * 0.1D), (int) Math.floor(field_70163_u + field_70181_x * 0.1D), (int) Math.floor(field_70161_v + field_70179_y * 0.1D)))
			{
				field_70254_i = false;
			}
			return;
		}
		Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(start, end);
		if (hit != null) end = hit.field_72307_f;
		Entity closest = EntityThrowable.nearestOnPath(this, start, end, field_70173_aa < 5 ? shootingEntity : null);
		if (closest != null) hit = new MovingObjectPosition(closest);
		if (hit != null)
		{
			if (hit.field_72308_g != null)
			{
				double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
				int dmg = (int) Math.ceil(speed * damage);
				if (critical) dmg += field_70146_Z.nextInt(dmg / 2 + 2);
				DamageSource src = new EntityDamageSourceIndirect("arrow", this, shootingEntity == null ? this : shootingEntity).func_76349_b();
				if (func_70027_ad()) hit.field_72308_g.func_70015_d(5);
				if (hit.field_72308_g.func_70097_a(src, (float) dmg)) func_70106_y();
				else
				{
					// A refused hit in vanilla also turns the arrow round and resets its air time;
					// only the motion is reversed here.
					field_70159_w *= -0.1D;
					field_70181_x *= -0.1D;
					field_70179_y *= -0.1D;
				}
			}
			else
			{
				field_70159_w = hit.field_72307_f.field_72450_a - field_70165_t;
				field_70181_x = hit.field_72307_f.field_72448_b - field_70163_u;
				field_70179_y = hit.field_72307_f.field_72449_c - field_70161_v;
				double len = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
				if (len > 0.0D)
				{
					field_70165_t -= field_70159_w / len * 0.05D;
					field_70163_u -= field_70181_x / len * 0.05D;
					field_70161_v -= field_70179_y / len * 0.05D;
				}
				field_70254_i = true;
				critical = false;
			}
		}
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		float drag = func_70090_H() ? 0.8F : 0.99F;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		field_70181_x -= 0.05D;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		// Vanilla also saves the stuck block, shake and pick-up mode.
		tag.func_74757_a("inGround", field_70254_i);
		tag.setDouble("damage", damage);
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		field_70254_i = tag.func_74767_n("inGround");
		if (tag.hasKey("damage")) damage = tag.getDouble("damage");
	}
}
