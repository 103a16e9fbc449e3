package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Lasso whipped in a circle around the thrower: it starts at angle degrees, keeps radius blocks
 * out at chest height, turns 18 degrees a tick and is removed after life ticks. Living entities it
 * touches take 4 damage and are dazed for 40 ticks.
 */
public class EntityLassoOfTruth extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	double angle;
	double radius;
	double life;

	public EntityLassoOfTruth(World world)
	{
		super(world);
	}

	public EntityLassoOfTruth(World world, EntityLivingBase player, double angle, double radius, double life)
	{
		super(world, player);

		this.field_70192_c = player;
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
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		int id = -1;

		if (this.field_70192_c != null)
			id = this.field_70192_c.func_145782_y();

		buffer.writeInt(id);
		buffer.writeDouble(this.angle);
		buffer.writeDouble(this.radius);
		buffer.writeDouble(this.life);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();
		this.angle = additionalData.readDouble();
		this.radius = additionalData.readDouble();
		this.life = additionalData.readDouble();

		try
		{
			if (id >= 0)
			{
				this.field_70192_c = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
		} catch (Exception e)
		{

		}
	}

	/**
	 * Places the ball on its circle around the thrower for the current tick.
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
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
	}

	@Override
	public void func_70071_h_()
	{
		this.followThrower();

		if (this.field_70170_p.field_72995_K)
			return;

		if (this.field_70173_aa > this.life || this.field_70192_c == null || this.field_70192_c.field_70128_L)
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
				{
					living.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 40, 0, true));
				}
			}
		}
	}
}
