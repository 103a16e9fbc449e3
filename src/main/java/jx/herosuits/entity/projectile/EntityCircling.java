package jx.herosuits.entity.projectile;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Swung in a circle around the thrower: it starts at angle degrees, keeps radius blocks out at
 * chest height, turns 18 degrees a tick and is removed after life ticks. Living entities it
 * touches take 4 damage and, when that lands, get the effects of onStruck.
 */
public abstract class EntityCircling extends EntityThrownByLiving
{
	double angle;
	double radius;
	double life;

	public EntityCircling(World world)
	{
		super(world);
	}

	public EntityCircling(World world, EntityLivingBase player, double angle, double radius, double life)
	{
		super(world, player);

		this.angle = angle;
		this.radius = radius;
		this.life = life;
		this.followThrower();
	}

	@Override
	protected float func_70182_d()
	{
		return 0.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		super.writeSpawnData(buffer);
		buffer.writeDouble(this.angle);
		buffer.writeDouble(this.radius);
		buffer.writeDouble(this.life);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		super.readSpawnData(additionalData);
		this.angle = additionalData.readDouble();
		this.radius = additionalData.readDouble();
		this.life = additionalData.readDouble();
	}

	/**
	 * Places it on its circle around the thrower for the current tick.
	 */
	private void followThrower()
	{
		if (this.field_70192_c == null)
			return;

		float turn = (float) Math.toRadians(this.angle + this.field_70173_aa * 18.0D);
		double x = this.field_70192_c.field_70165_t + MathHelper.func_76134_b(turn) * this.radius;
		double y = this.field_70192_c.field_70121_D.field_72338_b + this.field_70192_c.field_70131_O * 0.6D;
		double z = this.field_70192_c.field_70161_v + MathHelper.func_76126_a(turn) * this.radius;

		this.func_70107_b(x, y, z);
		this.stopMotion();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
	}

	/**
	 * Applied to a living entity it has just hurt.
	 */
	protected abstract void onStruck(EntityLivingBase living);

	@Override
	public void func_70071_h_()
	{
		this.followThrower();

		if (this.field_70170_p.field_72995_K)
			return;

		if (this.field_70173_aa > this.life || this.throwerGone())
		{
			this.func_70106_y();
			return;
		}

		List<Entity> entities = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D));

		for (Entity entity : entities)
		{
			if (entity instanceof EntityLivingBase && entity != this.field_70192_c)
			{
				EntityLivingBase living = (EntityLivingBase) entity;

				if (living.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), 4.0F))
					this.onStruck(living);
			}
		}
	}
}
