package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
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
	}

	@Override
	protected float func_70182_d()
	{
		return 2.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj))
			return;

		if (this.field_70170_p.field_72995_K)
			return;

		if (mObj.field_72308_g instanceof EntityLivingBase && this.field_70192_c != null)
			pullTowardsThrower(mObj.field_72308_g);

		this.func_70106_y();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.removeIfOlderThan(20);
	}
}
