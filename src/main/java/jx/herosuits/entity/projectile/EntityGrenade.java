package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown grenade. It falls in an arc and stops where it lands, then waits for its owner to set it
 * off with explode. It is removed without exploding once the owner is gone or after 1200 ticks.
 */
public class EntityGrenade extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	boolean landed;

	public EntityGrenade(World world)
	{
		super(world);
	}

	public EntityGrenade(World world, EntityLivingBase player, float speed)
	{
		super(world, player);

		this.field_70192_c = player;
		this.field_70159_w *= speed;
		this.field_70181_x *= speed;
		this.field_70179_y *= speed;
	}

	public EntityLivingBase getOwner()
	{
		return this.field_70192_c;
	}

	/**
	 * Explodes at the grenade's position with the given strength, server side only, and removes
	 * it.
	 */
	public void explode(float strength)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, false);
			this.func_70106_y();
		}
	}

	@Override
	protected float func_70182_d()
	{
		return 1.0F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.03F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		int id = -1;

		if (this.field_70192_c != null)
			id = this.field_70192_c.func_145782_y();

		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();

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

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (mObj.field_72308_g != null && mObj.field_72308_g == this.field_70192_c)
			return;

		// Anything hit stops the grenade where it is.
		this.landed = true;
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	@Override
	public void func_70071_h_()
	{
		if (this.landed)
		{
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
		}
		else
		{
			super.func_70071_h_();
		}

		if (this.field_70173_aa > 1200 || this.field_70192_c == null || this.field_70192_c.field_70128_L)
		{
			if (!this.field_70170_p.field_72995_K)
				this.func_70106_y();
		}
	}
}
