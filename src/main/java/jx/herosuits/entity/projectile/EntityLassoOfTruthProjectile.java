package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Thrown end of the lasso. The first living entity it catches is pulled towards the thrower; any
 * hit, or 20 ticks of flight, removes it. The rope is drawn from field_70192_c.
 */
public class EntityLassoOfTruthProjectile extends EntityThrownByLiving
{
	public EntityLassoOfTruthProjectile(World world)
	{
		super(world);
	}

	public EntityLassoOfTruthProjectile(World world, EntityLivingBase player)
	{
		super(world, player);

		this.maxAge = 20;
	}

	@Override
	protected float func_70182_d()
	{
		return 2.0F;
	}

	@Override
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
		if (this.field_70192_c != null)
			this.pullTowardsThrower(entity);
	}
}
