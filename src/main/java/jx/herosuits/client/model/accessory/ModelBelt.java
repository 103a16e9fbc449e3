package jx.herosuits.client.model.accessory;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * A model for a belt around the waist.
 */
public class ModelBelt extends ModelBiped
{
	public ModelRenderer base;

	public ModelBelt(float scale)
	{
		super(scale, 0, 64, 32);

		field_78090_t = 64;
		field_78089_u = 32;

		// The body spans y 0 to 12 and z -2 to 2; the belt wraps it just outside, near the bottom.
		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-4.5F, 9.5F, -2.5F, 9, 2, 5);
		base.func_78793_a(0F, 0F, 0F);
		base.func_78787_b(64, 32);
		base.field_78809_i = true;
	}

	/**
	 * Renders the belt
	 * @param scale render scale
	 */
	public void renderBelt(float scale)
	{
		base.func_78785_a(scale);
	}
}
