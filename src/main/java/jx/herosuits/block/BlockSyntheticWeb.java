/*
 * A web block using the base web texture. With func_149675_a(true) set, it removes itself with
 * func_147468_f whenever func_149674_a runs, and it returns null from func_149650_a.
 */
package jx.herosuits.block;

import java.util.Random;

import net.minecraft.block.BlockWeb;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockSyntheticWeb extends BlockWeb {

	public BlockSyntheticWeb() {
	       this.func_149663_c("syntheticWeb");
	       this.func_149658_d("minecraft:web");
	       func_149675_a(true);
	}
	
	/**
	 * Removes the block on every call, whatever the Random argument holds.
	 */
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		world.func_147468_f(x, y, z);
	}

	@Override
	public Item func_149650_a(int metadata, Random random, int fortuneLevel) {
		return null;
	}
	
	@Override
	protected boolean func_149700_E() {
	   return false;
	}
}
