// Part of the stand-in for Minecraft/Forge (not the real game): a stack of items with damage and an NBT tag.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item item;
	private int itemDamage;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Block block)
	{
		this(Item.func_150898_a(block), 1, 0);
	}

	/** Plumbing: item, count and damage. */
	public ItemStack(Item item, int count, int damage)
	{
		this.item = item;
		this.field_77994_a = count;
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	/** Plumbing: block, count and metadata. */
	public Item func_77973_b()
	{
		return item;
	}

	/** A deep copy (the tag too). */
	public ItemStack func_77946_l()
	{
		ItemStack s = new ItemStack(item, field_77994_a, itemDamage);
		if (field_77990_d != null) s.field_77990_d = (NBTTagCompound)field_77990_d.copy();
		return s;
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		field_77990_d = tag;
	}

	public int func_77958_k()
	{
		return item.getMaxDamage();
	}

	public boolean func_77951_h()
	{
		return item.getMaxDamage() > 0 && itemDamage > 0;
	}

	public void func_77964_b(int damage)
	{
		itemDamage = damage < 0 ? 0 : damage;
	}

	/** getItemDamage. */
	public int func_77960_j()
	{
		return itemDamage;
	}

	public EnumAction func_77975_n()
	{
		return item.func_77661_b(this);
	}

	/** The modifiers the stack gives when held (from the item). */
	public Multimap func_111283_C()
	{
		return item.func_111205_h();
	}

	/** Plumbing. */
	public int getMaxItemUseDuration()
	{
		return item.func_77626_a(this);
	}

	/** Plumbing. */
	public int getMaxStackSize()
	{
		return item.getItemStackLimit();
	}

	/** getDisplayName: the translated name. */
	public String func_82833_r()
	{
		return item.getItemStackDisplayName(this);
	}

	/** Plumbing: same item and damage. */
	public boolean isItemEqual(ItemStack o)
	{
		return o != null && o.item == item && o.itemDamage == itemDamage;
	}

	/** Plumbing: both null, or same item, count, damage and tag. */
	public static boolean areItemStacksEqual(ItemStack a, ItemStack b)
	{
		if (a == null || b == null) return a == b;
		return a.isItemEqual(b) && a.field_77994_a == b.field_77994_a
			&& (a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d));
	}

	/** Plumbing: writes id (registry name), count, damage and tag. */
	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		String name = Item.nameOf(item);
		nbt.func_74778_a("Name", name == null ? "" : name);
		nbt.func_74777_a("id", (short)Item.func_150891_b(item));
		nbt.func_74774_a("Count", (byte)field_77994_a);
		nbt.func_74777_a("Damage", (short)itemDamage);
		if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d.copy());
		return nbt;
	}

	/** Plumbing: the stack written by writeToNBT, or null when its item is unknown. */
	public static ItemStack loadItemStackFromNBT(NBTTagCompound nbt)
	{
		String name = nbt.func_74779_i("Name");
		Item item = name.length() > 0 ? Item.byName(name) : null;
		if (item == null) item = Item.func_150899_d(nbt.func_74765_d("id"));
		if (item == null) return null;
		ItemStack s = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) s.field_77990_d = (NBTTagCompound)nbt.func_74781_a("tag").copy();
		return s;
	}

	public String toString()
	{
		return field_77994_a + "x" + item + "@" + itemDamage + (field_77990_d != null ? " " + field_77990_d : "");
	}
}
