package jx.herosuits.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Gadget lobbed in an arc, by default at 1.2. Unless a subclass handles hits itself, anything it
 * hits but its thrower stops it where it is for good (landed), and it counts the ticks since in
 * ticksLanded. One that bursts calls burst.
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

	/**
	 * Bursts where it is: 32 puffs of the particle within height above it, rising at motionY; then,
	 * server side, each living entity within 4 blocks but the thrower is handed to onBurst and it
	 * is removed.
	 */
	protected void burst(String particle, double height, double motionY)
	{
		for (int i = 0; i < 32; i++)
			this.field_70170_p.func_72869_a(particle, this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + this.field_70146_Z.nextDouble() * height, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, motionY, 0.0D);

		if (this.field_70170_p.field_72995_K)
			return;

		List entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));

		for (int i = 0; i < entities.size(); i++)
		{
			EntityLivingBase entity = (EntityLivingBase) entities.get(i);

			if (entity != this.field_70192_c)
				this.onBurst(entity);
		}

		this.func_70106_y();
	}

	/**
	 * Applied, server side, to each living entity a burst reaches.
	 */
	protected void onBurst(EntityLivingBase entity)
	{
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
