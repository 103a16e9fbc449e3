package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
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
	protected boolean pullsEntities()
	{
		return false;
	}
}
