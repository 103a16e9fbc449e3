package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Sonic emitter. It stops where it lands and for the next 100 ticks, every 10 ticks, dazes every
 * living entity within 6 blocks but the thrower for 40 ticks.
 */
public class EntitySonicEmitter extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	boolean landed;
	int ticksLanded;

	public EntitySonicEmitter(World world)
	{
		super(world);
	}

	public EntitySonicEmitter(World world, EntityLivingBase player)
	{
		super(world, player);

		this.field_70192_c = player;
	}

	@Override
	protected float func_70182_d()
	{
		return 1.2F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.03F;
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
		if (mObj.field_72308_g != null && mObj.field_72308_g == this.field_70192_c)
			return;

		this.landed = true;
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	@Override
	public void func_70071_h_()
	{
		if (this.landed)
		{
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
			this.ticksLanded++;
		}
		else
		{
			super.func_70071_h_();
		}

		if (this.field_70170_p.field_72995_K)
			return;

		if (this.ticksLanded > 100 || this.field_70173_aa > 400 || this.field_70192_c == null || this.field_70192_c.field_70128_L)
		{
			this.func_70106_y();
			return;
		}

		if (this.landed && this.ticksLanded % 10 == 1)
		{
			List entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(6.0D, 6.0D, 6.0D));

			for (int i = 0; i < entities.size(); i++)
			{
				EntityLivingBase entity = (EntityLivingBase) entities.get(i);

				if (entity != this.field_70192_c)
					entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 40, 0, true));
			}
		}
	}
}
