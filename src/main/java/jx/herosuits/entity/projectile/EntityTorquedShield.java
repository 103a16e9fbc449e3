package jx.herosuits.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import jx.herosuits.HeroSuitsUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Shield thrown with torque: it bounces from target to target, each living entity once, looking
 * for the next one within range blocks and dealing damage to each. With no target left, after a
 * block hit, or after life ticks it flies back and is handed to the thrower as dropItem.
 */
public class EntityTorquedShield extends EntityThrownByLiving
{
	double range;
	double damage;
	double life;
	Item dropItem;
	boolean returning;
	EntityLivingBase nextTarget;
	List<Entity> hitEntities = new ArrayList<Entity>();

	public EntityTorquedShield(World world)
	{
		super(world);
	}

	public EntityTorquedShield(World world, EntityLivingBase player, double range, double damage, double life, Item item)
	{
		super(world, player);

		this.range = range;
		this.damage = damage;
		this.life = life;
		this.dropItem = item;
	}

	@Override
	protected float func_70182_d()
	{
		return 1.5F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.field_70170_p.field_72995_K)
			return;

		if (mObj.field_72308_g != null)
		{
			if (mObj.field_72308_g instanceof EntityLivingBase && !this.hitThrower(mObj) && !this.hitEntities.contains(mObj.field_72308_g))
			{
				this.hitEntities.add(mObj.field_72308_g);
				mObj.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), (float) this.damage);
				this.field_70170_p.func_72956_a(this, "herosuits:captainAmericaHitShield", 1.0F, 1.0F);
				this.nextTarget = findNextTarget();

				if (this.nextTarget == null)
					this.returning = true;
			}
		}
		else
		{
			this.field_70170_p.func_72956_a(this, "herosuits:captainAmericaHitShield", 1.0F, 1.0F);
			this.returning = true;
		}
	}

	/**
	 * The nearest living entity within range that is neither the thrower nor already hit, or null.
	 */
	private EntityLivingBase findNextTarget()
	{
		EntityLivingBase best = null;
		double bestDistance = this.range * this.range;
		List entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(this.range, this.range, this.range));

		for (int i = 0; i < entities.size(); i++)
		{
			EntityLivingBase entity = (EntityLivingBase) entities.get(i);
			double distance = this.func_70068_e(entity);

			if (entity != this.field_70192_c && !entity.field_70128_L && !this.hitEntities.contains(entity) && distance < bestDistance)
			{
				best = entity;
				bestDistance = distance;
			}
		}

		return best;
	}

	/**
	 * Sets the motion to 1.5 blocks a tick towards the middle of the given entity.
	 */
	private void flyTowards(Entity entity)
	{
		HeroSuitsUtils.setMotionTowards(this, entity.field_70165_t, entity.field_70121_D.field_72338_b + entity.field_70131_O * 0.6D, entity.field_70161_v, 1.5D);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K)
			return;

		if (this.throwerGone())
		{
			if (this.dropItem != null)
				this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(this.dropItem)));
			this.func_70106_y();
			return;
		}

		if (this.field_70173_aa > this.life || (this.nextTarget != null && this.nextTarget.field_70128_L))
			this.returning = true;

		if (this.returning)
		{
			// Caught once it is within about 1.5 blocks of the thrower, or handed back anyway 100
			// ticks after its life runs out.
			if (this.func_70068_e(this.field_70192_c) < 2.25D || this.field_70173_aa > this.life + 100)
			{
				if (this.field_70192_c instanceof EntityPlayer && this.dropItem != null)
					HeroSuitsUtils.dropItemOnPlayer((EntityPlayer) this.field_70192_c, new ItemStack(this.dropItem));
				this.func_70106_y();
				return;
			}

			this.flyTowards(this.field_70192_c);
		}
		else if (this.nextTarget != null)
		{
			this.flyTowards(this.nextTarget);
		}
	}
}
