package jx.herosuits.entity.projectile;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown batarang. It spins through the air, hurts the first living entity it hits for 3 and is
 * removed, or sticks in the block it hits (field_70254_i, with field_70249_b as the shake the
 * renderer wobbles by) and is removed 100 ticks later. The type picks the texture.
 */
public class EntityBatarang extends EntityThrownByLiving
{
	public int field_70249_b;
	public boolean field_70254_i;
	int type;
	int ticksInGround;

	public EntityBatarang(World world)
	{
		super(world);
	}

	public EntityBatarang(World world, EntityLivingBase player, int type)
	{
		super(world, player);

		this.type = type;
	}

	public int getType()
	{
		return this.type;
	}

	@Override
	protected float func_70182_d()
	{
		return 2.0F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.01F;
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
		if (this.field_70254_i)
			return;

		if (mObj.field_72308_g != null)
		{
			super.func_70184_a(mObj);
		}
		else
		{
			// Stuck: it rests at the point of impact and shakes for 7 ticks.
			this.field_70254_i = true;
			this.field_70249_b = 7;
			this.func_70107_b(mObj.field_72307_f.field_72450_a, mObj.field_72307_f.field_72448_b, mObj.field_72307_f.field_72449_c);
			this.stopMotion();
		}
	}

	@Override
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
		entity.func_70097_a(source, 3.0F);
	}

	@Override
	public void func_70071_h_()
	{
		if (this.field_70254_i)
		{
			if (this.field_70249_b > 0)
				this.field_70249_b--;

			this.ticksInGround++;

			if (this.ticksInGround > 100 && !this.field_70170_p.field_72995_K)
				this.func_70106_y();
			return;
		}

		super.func_70071_h_();
		this.removeIfOlderThan(200);
	}
}
