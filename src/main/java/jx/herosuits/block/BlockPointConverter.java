/*
 * A half-height block that converts items into EntityPoint entities. For each EntityItem passed to
 * func_149670_a whose item is an ItemPointArmor or ItemPointItem, it spawns an EntityPoint near
 * the player returned by world.func_72977_a and calls func_70106_y on the item entity. This only
 * happens when world.field_72995_K is false, a player was found, and none of the six neighbouring
 * blocks is HeroSuitsBlocks.blockPointConverter. func_149691_a chooses one of three icons by side
 * index, and those icons are filled in by func_149651_a.
 */
package jx.herosuits.block;

import java.util.Random;

import jx.herosuits.HeroSuits;
import jx.herosuits.entity.EntityPoint;
import jx.herosuits.item.ItemPointItem;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPointConverter extends Block 
{
	 /**
	  * These stay null until func_149651_a has run, and func_149691_a returns them as they are.
	  */
	 private IIcon topTexture;
	 private IIcon sideTexture;
	 private IIcon bottomTexture;
	 Random random;
	
    public BlockPointConverter() {
           super(Material.field_151576_e);
           this.func_149647_a(HeroSuits.tabMain);
           this.func_149663_c("pointConverter");
           this.func_149658_d("HeroSuits:pointConverter");
           random = new Random();
           // Sets the bounds to the full 1x1 footprint, with the top at 0.5.
           this.func_149676_a(0, 0, 0, 1, 0.5F, 1);
           this.field_149783_u = true;
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
           topTexture = iconRegister.func_94245_a("herosuits" + ":" + "pointConverterTop");
           sideTexture = iconRegister.func_94245_a("herosuits" + ":" + "pointConverterSide");
           bottomTexture = iconRegister.func_94245_a("Herosuits" + ":" + "pointConverterBottom");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
           // Side 1 uses the top icon, side 0 the bottom icon, and every other side index the side
           // icon.
           if (side == 1)
                  return topTexture;
           else if (side == 0)
                  return bottomTexture;
           else 
                  return sideTexture;
    }

    @Override
    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
           return false;
    }

    @Override
    protected boolean func_149700_E()
    {
        return false;
    }
    
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // inset is 0.5, so the box runs from y to y + 0.5, matching the half-height bounds set in
        // the constructor.
        float inset = 0.5F / 1.0F;
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - inset, z + 1);
    }

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
		if(entity instanceof EntityItem) {
			ItemStack itemstack = ((EntityItem)entity).func_92059_d();
			// The result can be null, and the check below skips all conversion in that case.
			EntityPlayer player = world.func_72977_a(x, y, z, -1);
			// only works when no other converter is directly adjacent, and only while a player is in
			// the world to place the point at
			if(!world.field_72995_K && player != null)
				if(world.func_147439_a(x + 1, y, z) != HeroSuitsBlocks.blockPointConverter) 
					if(world.func_147439_a(x - 1, y, z) != HeroSuitsBlocks.blockPointConverter) 
						if(world.func_147439_a(x, y, z + 1) != HeroSuitsBlocks.blockPointConverter) 
							if(world.func_147439_a(x, y, z - 1) != HeroSuitsBlocks.blockPointConverter) 
								if(world.func_147439_a(x, y + 1, z) != HeroSuitsBlocks.blockPointConverter) 
									if(world.func_147439_a(x, y - 1, z) != HeroSuitsBlocks.blockPointConverter) 
					{
			// The two type checks are separate ifs, not else-if, and each one spawns its own point
			// and calls func_70106_y.
			if(itemstack.func_77973_b() instanceof ItemPointArmor) {
				// The point goes at the player's field_70165_t, field_70163_u and field_70161_v,
				// each plus 0.5, not at the converter, and is built with 100.
				EntityPoint point = new EntityPoint(world, player.field_70165_t + 0.5F, player.field_70163_u + 0.5F, player.field_70161_v + 0.5F, 100);
				world.func_72838_d(point);
				((EntityItem) entity).func_70106_y();
			
			} if(itemstack.func_77973_b() instanceof ItemPointItem) {
				EntityPoint point = new EntityPoint(world, player.field_70165_t + 0.5F, player.field_70163_u + 0.5F, player.field_70161_v + 0.5F, 100);
				world.func_72838_d(point);
				((EntityItem) entity).func_70106_y();
			}
					}
		}
    }

}
