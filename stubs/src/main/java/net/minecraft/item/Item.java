// Part of the stand-in for Minecraft/Forge (not the real game): an item type, its settings and the hooks the player's tick and use call.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item
{
	/** Plumbing: every item; the index is its id. */
	private static final List<Item> ids = new ArrayList<Item>();
	private static final Map<String, Item> names = new HashMap<String, Item>();
	private static final Map<Item, String> nameOf = new HashMap<Item, String>();
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("stand-in weapon damage modifier".getBytes());
	protected static Random field_77697_d = new Random();

	protected String field_77774_bZ;
	protected int maxStackSize = 64;
	protected int maxDamage;
	protected CreativeTabs tabToDisplayOn;

	public Item()
	{
		ids.add(this);
	}

	// ---- registry ----

	public static int func_150891_b(Item item)
	{
		return item == null ? 0 : ids.indexOf(item);
	}

	/** getItemById: the item with the id, or null. */
	public static Item func_150899_d(int id)
	{
		return id >= 0 && id < ids.size() ? ids.get(id) : null;
	}

	/** The item standing for the block (made on first use), or null for air. */
	public static Item func_150898_a(Block block)
	{
		if (block == null || block.func_149688_o() == net.minecraft.block.material.Material.air) return null;
		Item i = blockItems.get(block);
		if (i == null)
		{
			i = new ItemBlock(block);
			blockItems.put(block, i);
			String n = Block.nameOf(block);
			if (n != null) registerName(n, i);
		}
		return i;
	}

	/** Plumbing: gives the item a registry name ("minecraft:stick", "HeroSuits:superman"). */
	public static void registerName(String fullName, Item item)
	{
		names.put(fullName, item);
		names.put(fullName.toLowerCase(), item);
		if (!nameOf.containsKey(item)) nameOf.put(item, fullName);
	}

	/** Plumbing: an item by registry name ("stick" means "minecraft:stick"; block names give the block's item), or null. */
	public static Item byName(String name)
	{
		Items.ensureLoaded();
		String full = name.indexOf(':') < 0 ? "minecraft:" + name : name;
		Item i = names.get(full);
		if (i == null) i = names.get(full.toLowerCase());
		if (i == null)
		{
			Block b = Block.byName(full);
			if (b != null) i = func_150898_a(b);
		}
		return i;
	}

	/** Plumbing: the item's registry name, or null. */
	public static String nameOf(Item item)
	{
		return nameOf.get(item);
	}

	/** Plumbing: every item made so far, by id. */
	public static List<Item> all()
	{
		return ids;
	}

	// ---- settings ----

	public Item func_77637_a(CreativeTabs tab)
	{
		tabToDisplayOn = tab;
		return this;
	}

	public Item func_77625_d(int size)
	{
		maxStackSize = size;
		return this;
	}

	public Item func_111206_d(String name)
	{
		return this;
	}

	public Item func_77655_b(String name)
	{
		field_77774_bZ = name;
		return this;
	}

	/** Plumbing. */
	public Item setMaxDamage(int damage)
	{
		maxDamage = damage;
		return this;
	}

	/** Plumbing. */
	public int getMaxDamage()
	{
		return maxDamage;
	}

	/** Plumbing. */
	public int getItemStackLimit()
	{
		return maxStackSize;
	}

	/** Plumbing. */
	public CreativeTabs getCreativeTab()
	{
		return tabToDisplayOn;
	}

	/** getUnlocalizedName: "item." + the name given with func_77655_b. */
	public String func_77658_a()
	{
		return "item." + field_77774_bZ;
	}

	/** Plumbing: the stack's display name from the language files. */
	public String getItemStackDisplayName(ItemStack stack)
	{
		return StatCollector.func_74838_a(func_77658_a() + ".name").trim();
	}

	// ---- hooks ----

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
	}

	/** The attribute modifiers the item gives when held: a new mutable map each time. */
	public Multimap func_111205_h()
	{
		return HashMultimap.create();
	}

	public int func_77619_b()
	{
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}

	/** The use time ran out. */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** Right-click; returns the stack to hold afterwards. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** Right-click on a block; true when it did something. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** The use button was let go with this many ticks of use left. */
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int remaining)
	{
	}

	/** Each tick for each stack in a player's inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean selected)
	{
	}

	/** Forge: each tick for each worn armour stack. */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
	}

	/** Forge: the armour texture, or null for the default. */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}

	/** Forge: the armour model, or null for the default. */
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot)
	{
		return null;
	}

	public String toString()
	{
		String n = nameOf.get(this);
		return n != null ? n : getClass().getSimpleName() + "(" + field_77774_bZ + ")";
	}
}
