package jx.herosuits.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;

/**
 * A model worn on the back. Subclasses build base; render draws it and its children.
 */
public class ModelBackAccessory extends ModelBiped
{
	public ModelRenderer base;

	public ModelBackAccessory(float scale)
	{
		super(scale, 0, 64, 32);
	}

	/**
	 * Renders the accessory
	 * @param entity the wearer
	 * @param partialTick partial tick of this frame
	 * @param scale render scale
	 */
	public void render(EntityLivingBase entity, float partialTick, float scale)
	{
		if (base != null)
		{
			base.func_78785_a(scale);
		}
	}

	protected void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
