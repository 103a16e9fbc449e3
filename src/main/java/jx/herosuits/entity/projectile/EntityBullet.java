package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Pistol bullet. It flies straight at 4 blocks a tick times speed, hurts the first living entity
 * it meets for damage and is removed on any hit or after 100 ticks.
 */
public class EntityBullet extends EntityThrownByLiving
{
	float damage;

	public EntityBullet(World world)
	{
		super(world);
	}

	public EntityBullet(World world, EntityLivingBase player, float speed, int type, float damage)
	{
		super(world, player, speed);

		this.damage = damage;
		this.maxAge = 100;
	}

	@Override
	protected float func_70182_d()
	{
		return 4.0F;
	}

	@Override
	protected void onHitLiving(EntityLivingBase entity, DamageSource source)
	{
		entity.func_70097_a(source, this.damage);
		entity.field_70172_ad = 0;
	}
}
