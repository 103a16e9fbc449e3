package jx.herosuits.entity.projectile;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Pistol bullet. It flies straight at 4 blocks a tick times speed, hurts the first living entity
 * it meets for damage and is removed on any hit or after 100 ticks.
 */
public class EntityBullet extends EntityThrownByLiving
{
	float damage;
	int type;

	public EntityBullet(World world)
	{
		super(world);
	}

	public EntityBullet(World world, EntityLivingBase player, float speed, int type, float damage)
	{
		super(world, player, speed);

		this.type = type;
		this.damage = damage;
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
	public void writeSpawnData(ByteBuf buffer)
	{
		super.writeSpawnData(buffer);
		buffer.writeInt(this.type);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		super.readSpawnData(additionalData);
		this.type = additionalData.readInt();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj))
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
		this.removeIfOlderThan(100);
	}
}
