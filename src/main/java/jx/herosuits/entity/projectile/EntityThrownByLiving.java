package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Thrown by a living entity kept in field_70192_c. The thrower id travels in the spawn data as one
 * int, -1 meaning none, so the client copy knows its thrower too; subclasses write their own
 * values after it. It flies without gravity unless a subclass gives it some.
 */
public abstract class EntityThrownByLiving extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;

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
		double dx = this.field_70192_c.field_70165_t - entity.field_70165_t;
		double dy = this.field_70192_c.field_70163_u - entity.field_70163_u;
		double dz = this.field_70192_c.field_70161_v - entity.field_70161_v;
		double length = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

		if (length < 1.0D)
			return;

		entity.field_70159_w = dx / length * 1.5D;
		entity.field_70181_x = dy / length * 1.5D + 0.2D;
		entity.field_70179_y = dz / length * 1.5D;

		if (entity instanceof EntityPlayerMP)
		{
			EntityPlayerMP mp = (EntityPlayerMP) entity;

			mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
		}
	}
}
