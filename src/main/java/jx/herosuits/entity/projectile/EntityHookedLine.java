package jx.herosuits.entity.projectile;

import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketGrapplingHook;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Line that sticks to the block it hits and, while hooked, pulls its thrower there each server
 * tick with PacketGrapplingHook. It lets go when the thrower is within 2 blocks, sneaks, or has
 * hung on longer than maxHookedTicks; an unhooked line is removed after 20 ticks.
 */
public abstract class EntityHookedLine extends EntityThrownByLiving
{
	boolean hooked;
	int hookedTicks;
	double hookX, hookY, hookZ;

	public EntityHookedLine(World world)
	{
		super(world);
	}

	public EntityHookedLine(World world, EntityLivingBase player)
	{
		super(world, player);
	}

	public EntityHookedLine(World world, EntityLivingBase player, float speed)
	{
		super(world, player, speed);
	}

	@Override
	protected float func_70182_d()
	{
		return 1.0F;
	}

	/**
	 * Ticks it may stay hooked.
	 */
	protected int maxHookedTicks()
	{
		return 40;
	}

	/**
	 * Strength of the pull PacketGrapplingHook gives the thrower.
	 */
	protected float pullStrength()
	{
		return 1.0F;
	}

	/**
	 * Whether a living entity it hits is pulled back towards the thrower.
	 */
	protected boolean pullsEntities()
	{
		return true;
	}

	/**
	 * Whether it hooks on a block it hits; if not, the hit removes it.
	 */
	protected boolean hooksBlocks()
	{
		return true;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hooked || this.field_70192_c == null)
			return;

		if (mObj.field_72308_g == null && this.hooksBlocks())
			this.hook(mObj);
		else
			super.func_70184_a(mObj);
	}

	@Override
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
		if (this.pullsEntities())
			this.pullTowardsThrower(entity);
	}

	/**
	 * Holds it still at the point of impact.
	 */
	protected void hook(MovingObjectPosition mObj)
	{
		this.hooked = true;
		this.hookX = mObj.field_72307_f.field_72450_a;
		this.hookY = mObj.field_72307_f.field_72448_b;
		this.hookZ = mObj.field_72307_f.field_72449_c;
		this.func_70107_b(this.hookX, this.hookY, this.hookZ);
		this.stopMotion();
	}

	@Override
	public void func_70071_h_()
	{
		if (this.hooked)
		{
			this.stopMotion();
			this.hookedTicks++;
		}
		else
		{
			super.func_70071_h_();
		}

		if (this.field_70170_p.field_72995_K)
			return;

		if (this.throwerGone() || (!this.hooked && this.field_70173_aa > 20))
		{
			this.func_70106_y();
			return;
		}

		if (this.hooked)
		{
			// Done once the thrower is close (squared distance under 4), lets go by sneaking, or
			// has hung on too long.
			if (this.field_70192_c.func_70092_e(this.hookX, this.hookY, this.hookZ) < 4.0D || this.field_70192_c.func_70093_af() || this.hookedTicks > this.maxHookedTicks())
			{
				this.func_70106_y();
				return;
			}

			if (this.field_70192_c instanceof EntityPlayerMP)
				HeroSuitsPacketHandler.INSTANCE.sendTo(new PacketGrapplingHook(this.field_70192_c, this.hookX, this.hookY, this.hookZ, this.pullStrength()), (EntityPlayerMP) this.field_70192_c);
		}
	}
}
