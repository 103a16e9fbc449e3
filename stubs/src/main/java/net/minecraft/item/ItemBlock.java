// Part of the stand-in for Minecraft/Forge (not the real game): the item standing for a block; using it on a block places the block.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	/** Plumbing: the block. */
	public final Block block;

	public ItemBlock(Block block)
	{
		this.block = block;
	}

	public CreativeTabs getCreativeTab()
	{
		return block.getCreativeTabToDisplayOn();
	}

	public String func_77658_a()
	{
		return block.getUnlocalizedName();
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		block.func_149666_a(item, tab, list);
	}

	/**
	 * Unlike Minecraft, this stub never checks the player's edit rights, snow layers or the
	 * block's placement rules, plays no sound, and returns false when placing fails.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (stack.field_77994_a <= 0) return false;
		Block there = world.func_147439_a(x, y, z);
		if (!there.func_149688_o().isReplaceable())
		{
			switch (side)
			{
				case 0: y--; break;
				case 1: y++; break;
				case 2: z--; break;
				case 3: z++; break;
				case 4: x--; break;
				default: x++; break;
			}
			if (!world.func_147439_a(x, y, z).func_149688_o().isReplaceable()) return false;
		}
		if (world.func_147465_d(x, y, z, block, stack.func_77960_j(), 3))
		{
			stack.field_77994_a--;
			return true;
		}
		return false;
	}

	public String toString()
	{
		String n = Item.nameOf(this);
		return n != null ? n : block.toString();
	}
}
