package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The visible wind of the Arm Vortex. It drifts along the thrower's look for 20 ticks and stops at
 * the first block; it does nothing to entities, since the suit applies the vortex's effects.
 */
public class EntityVortex extends EntityThrownByLiving
{
	public EntityVortex(World world)
	{
		super(world);
	}

	public EntityVortex(World world, EntityLivingBase player)
	{
		super(world, player);

		this.maxAge = 20;
	}

	@Override
	protected float func_70182_d()
	{
		return 0.75F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (mObj.field_72308_g == null && !this.field_70170_p.field_72995_K)
			this.func_70106_y();
	}
}
