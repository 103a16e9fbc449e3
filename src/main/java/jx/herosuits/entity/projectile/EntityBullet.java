package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Pistol bullet. It flies straight at 4 blocks a tick times speed, hurts the first living entity
 * it meets for damage and is removed on any hit or after 100 ticks.
 */
public class EntityBullet extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	float damage;
	int type;

	public EntityBullet(World world)
	{
		super(world);
	}

	public EntityBullet(World world, EntityLivingBase player, float speed, int type, float damage)
	{
		super(world, player);

		this.field_70192_c = player;
		this.type = type;
		this.damage = damage;
		this.field_70159_w *= speed;
		this.field_70181_x *= speed;
		this.field_70179_y *= speed;
	}

	public int getType()
	{
		return this.type;
	}

	@Override
	protected float func_70182_d()
	{
		return 4.0F;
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
		buffer.writeInt(this.type);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();
		this.type = additionalData.readInt();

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

		if (mObj.field_72308_g instanceof EntityLivingBase && !this.field_70170_p.field_72995_K)
		{
			EntityLivingBase entity = (EntityLivingBase) mObj.field_72308_g;

			entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), this.damage);
			entity.field_70172_ad = 0;
		}

		this.func_70106_y();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70173_aa > 100 || this.field_70192_c == null || this.field_70192_c.field_70128_L)
		{
			if (!this.field_70170_p.field_72995_K)
				this.func_70106_y();
		}
	}
}
