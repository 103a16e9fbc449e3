package jx.herosuits.entity.projectile;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Venom bolt with the three venom modes of the venom blast at a smaller scale: 0 slows (2 damage),
 * 1 dazes (3 damage), 2 hits hard (8 damage). Removed on any hit or after 100 ticks.
 */
public class EntityVenomBolt extends EntityThrownByLiving
{
	int mode;

	public EntityVenomBolt(World world)
	{
		super(world);
	}

	public EntityVenomBolt(World world, EntityLivingBase player, int mode)
	{
		super(world, player);

		this.mode = mode;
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
		buffer.writeInt(this.mode);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		super.readSpawnData(additionalData);
		this.mode = additionalData.readInt();
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj))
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
		this.removeIfOlderThan(100);
	}
}
