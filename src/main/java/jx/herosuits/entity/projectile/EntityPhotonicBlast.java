package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Photonic blast. It deals damage to the first living entity hit, twice that for a stellar blast,
 * and a binary blast also sets the target on fire for 8 seconds. Removed on any hit or after 100
 * ticks.
 */
public class EntityPhotonicBlast extends EntityThrownByLiving
{
	float damage;
	boolean stellar;
	boolean binary;

	public EntityPhotonicBlast(World world)
	{
		super(world);
	}

	public EntityPhotonicBlast(World world, EntityLivingBase player, float damage, boolean stellar, boolean binary)
	{
		super(world, player);

		this.damage = damage;
		this.stellar = stellar;
		this.binary = binary;
		this.maxAge = 100;
	}

	@Override
	protected float func_70182_d()
	{
		return 3.0F;
	}

	@Override
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
		entity.func_70097_a(source, this.stellar ? this.damage * 2.0F : this.damage);

		if (this.binary)
			entity.func_70015_d(8);
	}
}
