/*
 * Ice that, with func_149675_a(true) set, removes itself with func_147468_f each time
 * func_149674_a runs. Its func_149650_a returns null. Its func_149636_a does nothing except call
 * func_71020_j(0.025F) on the player.
 */
package jx.herosuits.block;

import java.util.Random;

import net.minecraft.block.BlockIce;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockSyntheticIce extends BlockIce {
	
	public BlockSyntheticIce() {
	       this.func_149663_c("syntheticIce");
	       this.func_149658_d("minecraft:ice");
	        func_149675_a(true);
	}

	/**
	 * Replaces the inherited body entirely, so nothing is placed or dropped here; the only effect
	 * is the player call.
	 */
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int metadata) {
		player.func_71020_j(0.025F);
	}
	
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
