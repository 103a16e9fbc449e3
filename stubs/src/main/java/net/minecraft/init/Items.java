// Part of the stand-in for Minecraft/Forge (not the real game): the vanilla items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151042_j = reg("iron_ingot", new Item()); // iron_ingot
	public static final Item field_151043_k = reg("gold_ingot", new Item()); // gold_ingot
	public static final Item field_151055_y = reg("stick", new Item()); // stick
	public static final Item field_151074_bl = reg("gold_nugget", new Item()); // gold_nugget
	public static final Item field_151138_bX = reg("iron_horse_armor", new Item().func_77625_d(1)); // iron_horse_armor
	/** Plumbing name: what a cobweb drops. */
	public static final Item string = reg("string", new Item());

	/** Plumbing: makes sure the vanilla items exist. */
	public static void ensureLoaded()
	{
	}

	private static Item reg(String name, Item item)
	{
		item.func_77655_b(name).func_111206_d(name);
		Item.registerName("minecraft:" + name, item);
		return item;
	}
}
