package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Venom bolt with the three venom modes of the venom blast at a smaller scale: 0 slows (2 damage),
 * 1 dazes (3 damage), 2 hits hard (8 damage). Removed on any hit or after 100 ticks.
 */
public class EntityVenomBolt extends EntityThrowable implements IEntityAdditionalSpawnData
{
	public EntityLivingBase field_70192_c;
	int mode;

	public EntityVenomBolt(World world)
	{
		super(world);
	}

	public EntityVenomBolt(World world, EntityLivingBase player, int mode)
	{
		super(world, player);

		this.field_70192_c = player;
		this.mode = mode;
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
		buffer.writeInt(this.mode);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();
		this.mode = additionalData.readInt();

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
			DamageSource source = DamageSource.func_76356_a(this, this.field_70192_c);

			switch (this.mode)
			{
				case 0:
					entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 1, true));
					entity.func_70097_a(source, 2.0F);
					break;

				case 1:
					entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 60, 0, true));
					entity.func_70097_a(source, 3.0F);
					break;

				case 2:
					entity.func_70097_a(source, 8.0F);
					break;
			}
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
