// Part of the stand-in for Minecraft/Forge (not the real game): a creative inventory tab; the items set on it can be listed.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	/** Plumbing: every tab, by index. */
	public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();

	private final String label;

	/** Forge form: takes the next free index. Asks nothing of items (none exist yet). */
	public CreativeTabs(String label)
	{
		this.label = label;
		tabs.add(this);
	}

	public abstract Item func_78016_d();

	public ItemStack func_151244_d()
	{
		return new ItemStack(func_78016_d());
	}

	public CreativeTabs func_78025_a(String name)
	{
		return this;
	}

	public CreativeTabs func_78014_h()
	{
		return this;
	}

	/** Fills the list with the stacks of every item and block set on this tab. */
	public void func_78018_a(List list)
	{
		for (Item item : new ArrayList<Item>(Item.all()))
		{
			if (!(item instanceof ItemBlock) && item.getCreativeTab() == this) item.func_150895_a(item, this, list);
		}
		for (Block block : new ArrayList<Block>(Block.all()))
		{
			if (block.getCreativeTabToDisplayOn() == this)
			{
				Item item = Item.func_150898_a(block);
				if (item != null) block.func_149666_a(item, this, list);
			}
		}
	}

	/** Plumbing: the stacks this tab lists. */
	public List<ItemStack> listItems()
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		func_78018_a(list);
		return list;
	}

	/** Plumbing. */
	public String getTabLabel()
	{
		return label;
	}

	public String toString()
	{
		return label;
	}
}
