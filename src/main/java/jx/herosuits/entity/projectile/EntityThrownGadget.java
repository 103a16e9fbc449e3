package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Gadget lobbed in an arc, by default at 1.2. Unless a subclass handles hits itself, anything it
 * hits but its thrower stops it where it is for good (landed), and it counts the ticks since in
 * ticksLanded.
 */
public abstract class EntityThrownGadget extends EntityThrownByLiving
{
	boolean landed;
	int ticksLanded;

	public EntityThrownGadget(World world)
	{
		super(world);
	}

	public EntityThrownGadget(World world, EntityLivingBase player)
	{
		super(world, player);
	}

	public EntityThrownGadget(World world, EntityLivingBase player, float speed)
	{
		super(world, player, speed);
	}

	@Override
	protected float func_70182_d()
	{
		return 1.2F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.03F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj))
			return;

		this.landed = true;
		this.stopMotion();
	}

	@Override
	public void func_70071_h_()
	{
		if (this.landed)
		{
			this.stopMotion();
			this.ticksLanded++;
		}
		else
		{
			super.func_70071_h_();
		}
	}
}
