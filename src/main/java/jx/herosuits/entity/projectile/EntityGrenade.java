package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Thrown grenade. It falls in an arc and stops where it lands, then waits for its owner to set it
 * off with explode. It is removed without exploding once the owner is gone or after 1200 ticks.
 */
public class EntityGrenade extends EntityThrownGadget
{
	public EntityGrenade(World world)
	{
		super(world);
	}

	public EntityGrenade(World world, EntityLivingBase player, float speed)
	{
		super(world, player, speed);
	}

	public EntityLivingBase getOwner()
	{
		return this.field_70192_c;
	}

	/**
	 * Explodes at the grenade's position with the given strength, server side only, and removes
	 * it.
	 */
	public void explode(float strength)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, false);
			this.func_70106_y();
		}
	}

	@Override
	protected float func_70182_d()
	{
		return 1.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.removeIfOlderThan(1200);
	}
}
