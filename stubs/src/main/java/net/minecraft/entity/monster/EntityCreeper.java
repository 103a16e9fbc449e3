// Part of the stand-in for Minecraft/Forge (not the real game): the creeper: walks to the player and explodes.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
	private int fuse;

	public EntityCreeper(World world)
	{
		super(world);
		addHostileTasks();
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	public boolean func_70652_k(Entity target)
	{
		return true;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		EntityLivingBase t = func_70638_az();
		if (field_70170_p.field_72995_K || field_70128_L) return;
		if (t != null && func_70068_e(t) < 9.0D) fuse++;
		else if (fuse > 0) fuse--;
		if (fuse >= 30)
		{
			field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 3.0F, true);
			func_70106_y();
		}
	}
}
