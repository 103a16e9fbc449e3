/*
 * Contract for items that supply a back-accessory model for a living entity and a texture for an
 * item stack.
 */
package jx.herosuits.item.armor;

import jx.herosuits.client.model.ModelBackAccessory;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IBackAccessory
{
	public ModelBackAccessory getModel(EntityLivingBase entityLiving);
	
	public ResourceLocation getModelTexture(ItemStack itemstack);
}
