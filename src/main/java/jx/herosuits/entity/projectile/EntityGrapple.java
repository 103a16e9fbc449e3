package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketGrapplingHook;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Grappling hook. It flies straight until it hits a block, holds there, and each server tick pulls
 * its thrower towards it with PacketGrapplingHook. It lets go when the thrower is within 2
 * blocks, sneaks, or after 60 ticks hooked; an unhooked grapple is removed after 20 ticks.
 */
public class EntityGrapple extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	boolean hooked;
	int hookedTicks;
	double hookX, hookY, hookZ;

	public EntityGrapple(World world)
	{
		super(world);
	}

	public EntityGrapple(World world, EntityLivingBase player)
	{
		super(world, player);

		this.field_70192_c = player;
	}

	@Override
	protected float func_70182_d()
	{
		return 2.5F;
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

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hooked)
			return;

		if (mObj.field_72308_g != null)
		{
			if (mObj.field_72308_g != this.field_70192_c && !this.field_70170_p.field_72995_K)
				this.func_70106_y();
		}
		else if (mObj.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			this.hooked = true;
			this.hookX = mObj.field_72307_f.field_72450_a;
			this.hookY = mObj.field_72307_f.field_72448_b;
			this.hookZ = mObj.field_72307_f.field_72449_c;
			this.func_70107_b(this.hookX, this.hookY, this.hookZ);
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
		}
	}

	@Override
	public void func_70071_h_()
	{
		if (this.hooked)
		{
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
			this.hookedTicks++;
		}
		else
		{
			super.func_70071_h_();
		}

		if (this.field_70170_p.field_72995_K)
			return;

		if (this.field_70192_c == null || this.field_70192_c.field_70128_L || (!this.hooked && this.field_70173_aa > 20))
		{
			this.func_70106_y();
			return;
		}

		if (this.hooked)
		{
			// Done once the thrower is close (squared distance under 4), lets go by sneaking, or
			// has hung on for 60 ticks.
			if (this.field_70192_c.func_70092_e(this.hookX, this.hookY, this.hookZ) < 4.0D || this.field_70192_c.func_70093_af() || this.hookedTicks > 60)
			{
				this.func_70106_y();
				return;
			}

			if (this.field_70192_c instanceof EntityPlayerMP)
				HeroSuitsPacketHandler.INSTANCE.sendTo(new PacketGrapplingHook(this.field_70192_c, this.hookX, this.hookY, this.hookZ, 1.2F), (EntityPlayerMP) this.field_70192_c);
		}
	}
}
