// Part of the stand-in for Minecraft/Forge (not the real game): the zombie (a melee mob).
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob
{
	public EntityZombie(World world)
	{
		super(world);
		addHostileTasks();
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
	}
	private boolean child;

	public void func_82227_f(boolean b)
	{
		child = b;
		func_70105_a(b ? 0.3F : 0.6F, b ? 0.9F : 1.8F);
	}

	public void func_82229_g(boolean b)
	{
	}

	public boolean func_70631_g_()
	{
		return child;
	}
}
