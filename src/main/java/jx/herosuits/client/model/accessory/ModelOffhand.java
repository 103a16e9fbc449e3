package jx.herosuits.client.model.accessory;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Base of the models held in the off hand. Subclasses build base; it follows the left arm.
 */
public class ModelOffhand extends ModelBiped
{
	public ModelRenderer base;

	public ModelOffhand(float scale)
	{
		super(scale, 0, 64, 32);
	}

	/**
	 * Renders the held model
	 * @param scale render scale
	 */
	public void renderOffhand(float scale)
	{
		if (base != null)
		{
			base.func_78785_a(scale);
		}
	}
}
