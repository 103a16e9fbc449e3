/*
 * Thrown sting that deals its constructor damage to the first living entity it meets, except its
 * thrower, and calls func_70106_y on each impact. The owner in field_70192_c is passed to clients
 * as an entity id through writeSpawnData and readSpawnData, and func_70071_h_ ends the sting on
 * the server after 200 of field_70173_aa or once that owner is gone.
 */
package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityWaspSting extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/**
	 * Null after the world-only constructor, which makes func_70071_h_ end the sting on the server
	 * straight away.
	 */
	EntityLivingBase field_70192_c;
	float damage;

	public EntityWaspSting(World world)
	{
		super(world);
	}

	public EntityWaspSting(World world, EntityLivingBase player, float damage)
	{
		super(world, player);

		this.field_70192_c = player;
		this.damage = damage;
	}

	@Override
	protected float func_70182_d()
	{
		return 3.0F;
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

		// Without an owner, -1 is written, and readSpawnData leaves the field null for any
		// negative id.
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
				// An id naming a non-living entity throws on the cast, and the empty catch leaves
				// the owner unset.
				this.field_70192_c = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
		} catch (Exception e)
		{

		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		EntityLivingBase player = this.func_85052_h();

		if (mObj.field_72308_g != null)
		{
			if (mObj.field_72308_g == player)
			{
				this.func_70106_y();
			} else if (mObj.field_72308_g instanceof EntityLivingBase)
			{
				EntityLivingBase entity = (EntityLivingBase) mObj.field_72308_g;

				entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);

				// field_70181_x is lowered by 1 only for targets with field_70122_E set.
				if (entity.field_70122_E)
					entity.field_70181_x -= 1;

				if (entity instanceof EntityPlayer)
				{
					EntityPlayer hitPlayer = (EntityPlayer) entity;

					if (hitPlayer instanceof EntityPlayerMP)
					{
						EntityPlayerMP mp = (EntityPlayerMP) hitPlayer;

						// Pushes the velocity changed on the server back to the hit player; other
						// entities are sent nothing.
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
				}

				this.func_70106_y();
			} else
			{
				this.func_70106_y();
			}
		} else
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Only the side where field_70170_p.field_72995_K is false calls func_70106_y.
		if (this.field_70173_aa > 200 || this.field_70192_c == null || this.field_70192_c.field_70128_L)
		{
			if (!this.field_70170_p.field_72995_K)
				this.func_70106_y();
		}
	}
}
