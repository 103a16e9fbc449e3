package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Grappling hook. It flies straight until it hits a block, holds there, and each server tick pulls
 * its thrower towards it with PacketGrapplingHook. It lets go when the thrower is within 2
 * blocks, sneaks, or after 60 ticks hooked; an unhooked grapple is removed after 20 ticks.
 */
public class EntityGrapple extends EntityHookedLine
{
	public EntityGrapple(World world)
	{
		super(world);
	}

	public EntityGrapple(World world, EntityLivingBase player)
	{
		super(world, player);
	}

	@Override
	protected float func_70182_d()
	{
		return 2.5F;
	}

	@Override
	protected int maxHookedTicks()
	{
		return 60;
	}

	@Override
	protected float pullStrength()
	{
		return 1.2F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hooked)
			return;

		if (mObj.field_72308_g != null)
		{
			if (mObj.field_72308_g != this.field_70192_c && !this.field_70170_p.field_72995_K)
				this.func_70106_y();
		}
		else if (mObj.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			this.hook(mObj);
		}
	}
}
