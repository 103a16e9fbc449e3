package jx.herosuits.entity.projectile;

import jx.herosuits.block.HeroSuitsBlocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Freeze grenade. It bursts on the first thing it hits: water within 2 blocks turns to ice and
 * fire goes out, and every living entity within 4 blocks but the thrower is frozen in place as by
 * the freeze blast (synthetic ice at feet and head, no movement or jumping for 200 ticks).
 */
public class EntityFreezeGrenade extends EntityThrownGadget
{
	public EntityFreezeGrenade(World world)
	{
		super(world);
	}

	public EntityFreezeGrenade(World world, EntityLivingBase player)
	{
		super(world, player);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		if (this.hitThrower(mObj))
			return;

		if (!this.field_70170_p.field_72995_K)
		{
			int cx = MathHelper.func_76128_c(this.field_70165_t);
			int cy = MathHelper.func_76128_c(this.field_70163_u);
			int cz = MathHelper.func_76128_c(this.field_70161_v);

			for (int x = cx - 2; x <= cx + 2; x++)
			{
				for (int y = cy - 2; y <= cy + 2; y++)
				{
					for (int z = cz - 2; z <= cz + 2; z++)
					{
						if (this.field_70170_p.func_147439_a(x, y, z) == Blocks.field_150480_ab)
							this.field_70170_p.func_147468_f(x, y, z);
						else if (this.field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
							this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150432_aD, 0, 2);
					}
				}
			}
		}

		this.burst("snowshovel", 1.0D, 0.0D);
	}

	@Override
	protected void onBurst(EntityLivingBase entity)
	{
		int x = MathHelper.func_76128_c(entity.field_70165_t);
		int y = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b);
		int z = MathHelper.func_76128_c(entity.field_70161_v);

		if (this.field_70170_p.func_147437_c(x, y, z))
			this.field_70170_p.func_147449_b(x, y, z, HeroSuitsBlocks.blockSyntheticIce);
		if (this.field_70170_p.func_147437_c(x, y + 1, z))
			this.field_70170_p.func_147449_b(x, y + 1, z, HeroSuitsBlocks.blockSyntheticIce);

		entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 24));
		entity.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -9));
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.removeIfOlderThan(200);
	}
}
