// Part of the stand-in for Minecraft/Forge (not the real game): cobweb: entities pass through it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockWeb extends Block
{
	public BlockWeb()
	{
		super(Material.web);
		func_149713_g(1);
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	/** Entities inside a web are slowed to a crawl and stop falling fast. */
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		entity.field_70159_w *= 0.25D;
		entity.field_70181_x *= 0.05D;
		entity.field_70179_y *= 0.25D;
		entity.field_70143_R = 0.0F;
	}

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Items.string;
	}
}
