// Part of the stand-in for Minecraft/Forge (not the real game): item renderer registry
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient
{
	private static final Map<Item, IItemRenderer> itemRenderers = new HashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer)
	{
		itemRenderers.put(item, renderer);
	}

	/** The renderer for the stack's item if it handles this type, else null. */
	public static IItemRenderer getItemRenderer(ItemStack stack, IItemRenderer.ItemRenderType type)
	{
		if (stack == null) return null;
		IItemRenderer r = itemRenderers.get(stack.func_77973_b());
		return r != null && r.handleRenderType(stack, type) ? r : null;
	}

	/** Stand-in plumbing: draws a held stack with its item renderer for the type when there is one, recording "what name [with renderer]". */
	public static void renderHeld(String what, ItemStack stack, IItemRenderer.ItemRenderType type, EntityLivingBase holder)
	{
		IItemRenderer r = getItemRenderer(stack, type);
		if (r != null)
		{
			standin.Recorder.note(what + " " + stack.func_82833_r() + " with " + r.getClass().getSimpleName());
			r.renderItem(type, stack, null, holder);
		}
		else
		{
			standin.Recorder.note(what + " " + stack.func_82833_r());
		}
	}
}
