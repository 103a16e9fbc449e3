package jx.herosuits.client.model.accessory;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Base of the ring models. Subclasses build ring and pose it.
 */
public class ModelRing extends ModelBiped
{
	public ModelRenderer ring;

	public ModelRing(float scale)
	{
		super(scale, 0, 64, 32);
	}

	/**
	 * Renders the ring
	 * @param scale render scale
	 */
	public void renderRing(float scale)
	{
		if (ring != null)
		{
			ring.func_78785_a(scale);
		}
	}
}
