package jx.herosuits.entity.projectile;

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
		if (!this.hitThrower(mObj))
			this.burst("largesmoke", 2.0D, 0.05D);
	}

	@Override
	protected void onBurst(EntityLivingBase entity)
	{
		entity.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 0));
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.removeIfOlderThan(200);
	}
}
