package jx.herosuits.entity.projectile;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Lasso whipped in a circle around the thrower (see EntityCircling). Living entities it touches
 * take 4 damage and are dazed for 40 ticks.
 */
public class EntityLassoOfTruth extends EntityCircling
{
	public EntityLassoOfTruth(World world)
	{
		super(world);
	}

	public EntityLassoOfTruth(World world, EntityLivingBase player, double angle, double radius, double life)
	{
		super(world, player, angle, radius, life);
	}

	@Override
	protected void onStruck(EntityLivingBase living)
	{
		living.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 40, 0, true));
	}
}
