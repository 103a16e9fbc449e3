// Part of the stand-in for Minecraft/Forge (not the real game): the player's 36 main slots followed by 4 armour slots.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player)
	{
		field_70458_d = player;
	}

	/** The stack in the selected hotbar slot. */
	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70302_i_()
	{
		return field_70462_a.length + 4;
	}

	public ItemStack func_70301_a(int slot)
	{
		if (slot >= field_70462_a.length) return field_70460_b[slot - field_70462_a.length];
		return field_70462_a[slot];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot >= field_70462_a.length) field_70460_b[slot - field_70462_a.length] = stack;
		else field_70462_a[slot] = stack;
	}

	private int slotOf(Item item)
	{
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) return i;
		return -1;
	}

	public boolean func_146026_a(Item item)
	{
		int i = slotOf(item);
		if (i < 0) return false;
		if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
		return true;
	}

	public boolean func_146028_b(Item item)
	{
		return slotOf(item) >= 0;
	}

	/** Plumbing: puts a stack into the inventory (merging, then the first empty slot); false when full. */
	public boolean addItemStackToInventory(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0) return false;
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++)
		{
			ItemStack s = field_70462_a[i];
			if (s != null && s.isItemEqual(stack) && ItemStack.areItemStacksEqual(withSize(s, 1), withSize(stack, 1)))
			{
				int room = Math.min(s.getMaxStackSize(), 64) - s.field_77994_a;
				int n = Math.min(room, stack.field_77994_a);
				s.field_77994_a += n;
				stack.field_77994_a -= n;
			}
		}
		if (stack.field_77994_a <= 0) return true;
		for (int i = 0; i < field_70462_a.length; i++)
		{
			if (field_70462_a[i] == null)
			{
				field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
				return true;
			}
		}
		// Vanilla returns true once any part of the stack was stored, and in creative mode it
		// empties the stack and returns true; here a stack that only partly fits gives false with
		// the merged units already moved, and creative mode gets no special case.
		return false;
	}

	private static ItemStack withSize(ItemStack s, int n)
	{
		ItemStack c = s.func_77946_l();
		c.field_77994_a = n;
		return c;
	}

	/** Plumbing: drops everything (death). */
	public void dropAllItems()
	{
		dropAll(field_70462_a);
		dropAll(field_70460_b);
	}

	private void dropAll(ItemStack[] slots)
	{
		for (int i = 0; i < slots.length; i++)
		{
			if (slots[i] != null)
			{
				field_70458_d.dropPlayerItem(slots[i]);
				slots[i] = null;
			}
		}
	}

	/** Plumbing. */
	public NBTTagList writeToNBT(NBTTagList list)
	{
		for (int i = 0; i < func_70302_i_(); i++)
		{
			ItemStack s = func_70301_a(i);
			if (s == null) continue;
			NBTTagCompound t = new NBTTagCompound();
			t.func_74774_a("Slot", (byte) (i < 36 ? i : 100 + i - 36));
			s.writeToNBT(t);
			list.appendTag(t);
		}
		return list;
	}

	/** Plumbing. */
	public void readFromNBT(NBTTagList list)
	{
		field_70462_a = new ItemStack[36];
		field_70460_b = new ItemStack[4];
		for (int i = 0; i < list.tagCount(); i++)
		{
			NBTTagCompound t = list.getCompoundTagAt(i);
			int slot = t.func_74771_c("Slot") & 255;
			ItemStack s = ItemStack.loadItemStackFromNBT(t);
			if (s == null) continue;
			if (slot < 36) field_70462_a[slot] = s;
			else if (slot >= 100 && slot < 104) field_70460_b[slot - 100] = s;
		}
	}
}
