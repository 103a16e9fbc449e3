package jx.herosuits.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * Captain America's shield worn on the back.
 */
public class ModelCapShieldBack extends ModelBackAccessory
{
	ModelRenderer rim;

	public ModelCapShieldBack(float scale)
	{
		super(scale);

		field_78090_t = 64;
		field_78089_u = 32;

		// Two crossed plates behind the body (which ends at z 2) make a rough disc.
		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-5F, 1F, 2.5F, 10, 8, 1);
		base.func_78793_a(0F, 0F, 0F);
		base.func_78787_b(64, 32);
		base.field_78809_i = true;
		setRotation(base, 0F, 0F, 0F);
		rim = new ModelRenderer(this, 0, 9);
		rim.func_78789_a(-4F, 0F, 2.5F, 8, 10, 1);
		rim.func_78793_a(0F, 0F, 0F);
		rim.func_78787_b(64, 32);
		rim.field_78809_i = true;
		setRotation(rim, 0F, 0F, 0F);
		base.func_78792_a(rim);
	}
}
