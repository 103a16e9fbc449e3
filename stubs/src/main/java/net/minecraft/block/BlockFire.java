// Part of the stand-in for Minecraft/Forge (not the real game): fire: burns entities inside it and dies out on its ticks.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class BlockFire extends Block
{
	public BlockFire()
	{
		super(Material.fire);
		func_149675_a(true);
		func_149715_a(1.0F);
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return null;
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		entity.func_70015_d(8);
		entity.func_70097_a(DamageSource.field_76372_a, 1.0F);
	}

	/** Burns out after a while: a random tick removes it one time in four. */
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		if (random.nextInt(4) == 0) world.func_147468_f(x, y, z);
	}
}
