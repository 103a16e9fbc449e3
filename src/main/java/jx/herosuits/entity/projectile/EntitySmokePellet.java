package jx.herosuits.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Smoke pellet. It bursts on the first thing it hits: every living entity within 4 blocks but the
 * thrower is blinded for 100 ticks.
 */
public class EntitySmokePellet extends EntityThrownGadget
{
	public EntitySmokePellet(World world)
	{
		super(world);
	}

	public EntitySmokePellet(World world, EntityLivingBase player)
	{
		super(world, player);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj))
			return;

		for (int i = 0; i < 32; i++)
			this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0D, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.0D, 0.05D, 0.0D);

		if (this.field_70170_p.field_72995_K)
			return;

		List entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));

		for (int i = 0; i < entities.size(); i++)
		{
			EntityLivingBase entity = (EntityLivingBase) entities.get(i);

			if (entity != this.field_70192_c)
				entity.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 0));
		}

		this.func_70106_y();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.removeIfOlderThan(200);
	}
}
