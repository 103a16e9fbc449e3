/*
 * An ore block that returns null from func_149650_a. When world.field_72995_K is false, its
 * func_149664_b spawns one EntityPoint, built with 1, at the block centre. func_149727_a either
 * swaps the block for Blocks.field_150468_ap or removes it.
 */
package jx.herosuits.block;

import java.util.Random;

import jx.herosuits.HeroSuits;
import jx.herosuits.entity.EntityPoint;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockPointOre extends Block {

    protected BlockPointOre() {
        super(Material.field_151576_e);
        // Requires a pickaxe of harvest level 2.
        this.setHarvestLevel("pickaxe", 2);
	    this.func_149647_a(HeroSuits.tabMain);
		this.func_149663_c("pointOre");
	    this.func_149658_d("HeroSuits:pointOre");
    }

    @Override
    public Item func_149650_a(int metadata, Random random, int fortuneLevel) {
        return null;
    }
    
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,  float hitZ) {
    	// If a BlockLadder is directly below, the ore becomes Blocks.field_150468_ap, copying that
    	// ladder's metadata, with flag 2. Otherwise the block is simply removed.
    	if(world.func_147439_a(x, y - 1, z) instanceof BlockLadder == true) {
    		world.func_147465_d(x, y, z, Blocks.field_150468_ap, world.func_72805_g(x, y - 1, z), 2);
    	} else {
    		world.func_147468_f(x, y, z);
    	}
		// Returns true in both branches.
		return true;
    }
    
    @Override
    public void func_149664_b(World world, int x, int y, int z, int metadata)
   {
    	if(!world.field_72995_K)
		{
			EntityPoint point = new EntityPoint(world, x + 0.5D, y + 0.5D, z + 0.5D, 1);
			// Sets the position again to the same centre, with both trailing arguments zero.
			point.func_70012_b(x + 0.5D, y + 0.5D, z + 0.5D, 0, 0);
			world.func_72838_d(point);
		}
     }
    
    @Override
    protected boolean func_149700_E()
    {
        return false;
    }
}
