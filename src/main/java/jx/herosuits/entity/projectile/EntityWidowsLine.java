package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketGrapplingHook;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Widow's line. It pulls its thrower to the block it sticks to (with PacketGrapplingHook, for up
 * to 40 ticks) and pulls a living entity it hits back towards the thrower. Unattached lines are
 * removed after 20 ticks.
 */
public class EntityWidowsLine extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	boolean hooked;
	int hookedTicks;
	double hookX, hookY, hookZ;

	public EntityWidowsLine(World world)
	{
		super(world);
	}

	public EntityWidowsLine(World world, EntityLivingBase player, float speed)
	{
		super(world, player);

		this.field_70192_c = player;
		this.field_70159_w *= speed;
		this.field_70181_x *= speed;
		this.field_70179_y *= speed;
	}

	@Override
	protected float func_70182_d()
	{
		return 1.0F;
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
		if (this.hooked || this.field_70192_c == null)
			return;

		if (mObj.field_72308_g != null)
		{
			if (mObj.field_72308_g == this.field_70192_c)
				return;

			if (mObj.field_72308_g instanceof EntityLivingBase && !this.field_70170_p.field_72995_K)
				pullTowardsThrower(mObj.field_72308_g);

			if (!this.field_70170_p.field_72995_K)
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

	/**
	 * Sets the entity moving at 1.5 blocks a tick towards the thrower, with a small lift.
	 */
	private void pullTowardsThrower(Entity entity)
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
			if (this.field_70192_c.func_70092_e(this.hookX, this.hookY, this.hookZ) < 4.0D || this.field_70192_c.func_70093_af() || this.hookedTicks > 40)
			{
				this.func_70106_y();
				return;
			}

			if (this.field_70192_c instanceof EntityPlayerMP)
				HeroSuitsPacketHandler.INSTANCE.sendTo(new PacketGrapplingHook(this.field_70192_c, this.hookX, this.hookY, this.hookZ, 1.0F), (EntityPlayerMP) this.field_70192_c);
		}
	}
}
