// Part of the stand-in for Minecraft/Forge (not the real game): ice: slippery; broken over a solid block it leaves water.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockIce extends Block
{
	public BlockIce()
	{
		super(Material.field_151588_w);
		field_149765_K = 0.98F;
		func_149675_a(true);
		func_149713_g(3);
		func_149672_a(field_149778_k);
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return null;
	}

	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta)
	{
		Material below = world.func_147439_a(x, y - 1, z).func_149688_o();
		if (below.blocksMovement() || below.isLiquid()) world.func_147449_b(x, y, z, Blocks.field_150358_i);
	}
}
