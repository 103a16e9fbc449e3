// Part of the stand-in for Minecraft/Forge (not the real game): a custom item drawer
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
	public static enum ItemRenderType
	{
		EQUIPPED, EQUIPPED_FIRST_PERSON
	}

	public static enum ItemRendererHelper
	{
	}

	boolean handleRenderType(ItemStack item, ItemRenderType type);

	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
