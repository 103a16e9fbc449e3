package jx.herosuits.entity.projectile;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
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
		this.maxAge = 100;
	}

	@Override
	protected float func_70182_d()
	{
		return 3.0F;
	}

	@Override
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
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
}
