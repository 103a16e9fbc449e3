package jx.herosuits.entity.projectile;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Photonic blast. It deals damage to the first living entity hit, twice that for a stellar blast,
 * and a binary blast also sets the target on fire for 8 seconds. Removed on any hit or after 100
 * ticks.
 */
public class EntityPhotonicBlast extends EntityThrownByLiving
{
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
	public void writeSpawnData(ByteBuf buffer)
	{
		super.writeSpawnData(buffer);
		buffer.writeBoolean(this.stellar);
		buffer.writeBoolean(this.binary);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		super.readSpawnData(additionalData);
		this.stellar = additionalData.readBoolean();
		this.binary = additionalData.readBoolean();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj))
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
		this.removeIfOlderThan(100);
	}
}
