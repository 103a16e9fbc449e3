package jx.herosuits.entity.projectile;

import jx.herosuits.block.HeroSuitsBlocks;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Ball of webbing swung in a circle around the thrower (see EntityCircling). Living entities it
 * touches take 4 damage, are slowed and get synthetic web at their feet.
 */
public class EntityWebbingBall extends EntityCircling
{
	public EntityWebbingBall(World world)
	{
		super(world);
	}

	public EntityWebbingBall(World world, EntityLivingBase player, double angle, double radius, double life)
	{
		super(world, player, angle, radius, life);
	}

	@Override
	protected void onStruck(EntityLivingBase living)
	{
		living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2, true));

		int x = MathHelper.func_76128_c(living.field_70165_t);
		int y = MathHelper.func_76128_c(living.field_70121_D.field_72338_b);
		int z = MathHelper.func_76128_c(living.field_70161_v);

		if (this.field_70170_p.func_147437_c(x, y, z))
			this.field_70170_p.func_147449_b(x, y, z, HeroSuitsBlocks.blockSyntheticWeb);
	}
}
