package jx.herosuits.entity.projectile;

import java.util.List;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Sonic emitter. It stops where it lands and for the next 100 ticks, every 10 ticks, dazes every
 * living entity within 6 blocks but the thrower for 40 ticks.
 */
public class EntitySonicEmitter extends EntityThrownGadget
{
	public EntitySonicEmitter(World world)
	{
		super(world);
	}

	public EntitySonicEmitter(World world, EntityLivingBase player)
	{
		super(world, player);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K)
			return;

		if (this.ticksLanded > 100 || this.field_70173_aa > 400 || this.throwerGone())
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
