package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Photonic blast. It deals damage to the first living entity hit, twice that for a stellar blast,
 * and a binary blast also sets the target on fire for 8 seconds. Removed on any hit or after 100
 * ticks.
 */
public class EntityPhotonicBlast extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	float damage;
	boolean stellar;
	boolean binary;

	public EntityPhotonicBlast(World world)
	{
		super(world);
	}

	public EntityPhotonicBlast(World world, EntityLivingBase player, float damage, boolean stellar, boolean binary)
	{
		super(world, player);

		this.field_70192_c = player;
		this.damage = damage;
		this.stellar = stellar;
		this.binary = binary;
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

		if (this.field_70192_c != null)
			id = this.field_70192_c.func_145782_y();

		buffer.writeInt(id);
		buffer.writeBoolean(this.stellar);
		buffer.writeBoolean(this.binary);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();
		this.stellar = additionalData.readBoolean();
		this.binary = additionalData.readBoolean();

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

			entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), this.stellar ? this.damage * 2.0F : this.damage);

			if (this.binary)
				entity.func_70015_d(8);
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
