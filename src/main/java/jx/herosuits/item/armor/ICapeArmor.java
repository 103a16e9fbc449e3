/*
 * Contract giving a cape model and a cape texture, both chosen from the chest stack.
 */
package jx.herosuits.item.armor;

import jx.herosuits.client.model.accessory.ModelCape;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface ICapeArmor
{
	ModelCape getCapeModel(ItemStack chest);

	ResourceLocation getCapeTexture(ItemStack chest);
}
