package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown by a living entity kept in field_70192_c. The thrower id travels in the spawn data as one
 * int, -1 meaning none, so the client copy knows its thrower too; subclasses write their own
 * values after it. It flies without gravity unless a subclass gives it some. Unless a subclass
 * handles hits itself, a hit on anything but the thrower removes it, server side, after handing a
 * living entity hit to onHitLiving; with maxAge set, it is removed once older than that.
 */
public abstract class EntityThrownByLiving extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	int maxAge;

	public EntityThrownByLiving(World world)
	{
		super(world);
	}

	public EntityThrownByLiving(World world, EntityLivingBase player)
	{
		super(world, player);

		this.field_70192_c = player;
	}

	/**
	 * Throws it with its motion scaled by speed.
	 */
	public EntityThrownByLiving(World world, EntityLivingBase player, float speed)
	{
		this(world, player);

		this.field_70159_w *= speed;
		this.field_70181_x *= speed;
		this.field_70179_y *= speed;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj) || this.field_70170_p.field_72995_K)
			return;

		if (mObj.field_72308_g instanceof EntityLivingBase)
			this.onHitLiving((EntityLivingBase) mObj.field_72308_g, DamageSource.func_76356_a(this, this.field_70192_c));

		this.func_70106_y();
	}

	/**
	 * Applied, server side, to a living entity it hits, with this and the thrower as the source.
	 */
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.maxAge > 0)
			this.removeIfOlderThan(this.maxAge);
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

	/**
	 * Stops it moving.
	 */
	protected void stopMotion()
	{
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	/**
	 * Whether the hit is on the thrower itself.
	 */
	protected boolean hitThrower(MovingObjectPosition mObj)
	{
		return mObj.field_72308_g != null && mObj.field_72308_g == this.field_70192_c;
	}

	/**
	 * Whether the thrower is missing or dead.
	 */
	protected boolean throwerGone()
	{
		return this.field_70192_c == null || this.field_70192_c.field_70128_L;
	}

	/**
	 * Removes it, server side, once it is older than ticks or its thrower is gone.
	 */
	protected void removeIfOlderThan(int ticks)
	{
		if ((this.field_70173_aa > ticks || this.throwerGone()) && !this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}

	/**
	 * Sets the entity moving at 1.5 blocks a tick towards the thrower, with a small lift.
	 */
	protected void pullTowardsThrower(Entity entity)
	{
		if (!HeroSuitsUtils.setMotionTowards(entity, this.field_70192_c.field_70165_t, this.field_70192_c.field_70163_u, this.field_70192_c.field_70161_v, 1.5D))
			return;

		entity.field_70181_x += 0.2D;

		if (entity instanceof EntityPlayerMP)
		{
			EntityPlayerMP mp = (EntityPlayerMP) entity;

			mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
		}
	}
}
