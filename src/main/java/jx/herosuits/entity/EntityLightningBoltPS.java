package jx.herosuits.entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Lightning bolt called down by a hero. On its first tick it strikes every living entity within 3
 * blocks except its caster for 5 damage and sets them alight for 8 seconds; it is gone after 3
 * ticks.
 */
public class EntityLightningBoltPS extends EntityLightningBolt
{
	public EntityLivingBase caster;
	private int life;

	public EntityLightningBoltPS(World world)
	{
		super(world, 0.0D, 0.0D, 0.0D);
	}

	public EntityLightningBoltPS(World world, EntityLivingBase caster, double x, double y, double z)
	{
		super(world, x, y, z);

		this.caster = caster;
	}

	@Override
	public void func_70071_h_()
	{
		this.life++;

		if (this.life == 1)
		{
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "ambient.weather.thunder", 10000.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);

			if (!this.field_70170_p.field_72995_K)
			{
				List<Entity> entities = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));

				for (Entity entity : entities)
				{
					if (entity instanceof EntityLivingBase && entity != this.caster)
					{
						entity.func_70097_a(DamageSource.func_76354_b(this, this.caster), 5.0F);
						entity.func_70015_d(8);
					}
				}
			}
		}

		if (this.life > 3)
			this.func_70106_y();
	}
}
