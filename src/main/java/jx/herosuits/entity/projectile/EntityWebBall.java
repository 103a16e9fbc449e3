package jx.herosuits.entity.projectile;

import jx.herosuits.block.HeroSuitsBlocks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Web ball. A living entity hit takes 1 damage and is slowed for 100 ticks. A ball thrown while
 * sneaking is a web trap: synthetic web is placed in the air space it hit from (at the entity's
 * feet for an entity hit).
 */
public class EntityWebBall extends EntityThrownByLiving
{
	boolean trap;

	public EntityWebBall(World world)
	{
		super(world);
	}

	public EntityWebBall(World world, EntityLivingBase player, boolean trap)
	{
		super(world, player);

		this.trap = trap;
		this.maxAge = 100;
	}

	@Override
	protected float func_70182_d()
	{
		return 2.0F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.03F;
	}

	@Override
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
		entity.func_70097_a(source, 1.0F);
		entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2, true));
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.trap && !this.hitThrower(mObj) && !this.field_70170_p.field_72995_K)
		{
			// The ball is still in the air space in front of what it hit, so that is where web goes;
			// for an entity, the block at its feet.
			Entity at = mObj.field_72308_g != null ? mObj.field_72308_g : this;
			int x = MathHelper.func_76128_c(at.field_70165_t);
			int y = MathHelper.func_76128_c(at.field_70121_D.field_72338_b);
			int z = MathHelper.func_76128_c(at.field_70161_v);

			if (this.field_70170_p.func_147437_c(x, y, z))
				this.field_70170_p.func_147449_b(x, y, z, HeroSuitsBlocks.blockSyntheticWeb);
		}

		super.func_70184_a(mObj);
	}
}
