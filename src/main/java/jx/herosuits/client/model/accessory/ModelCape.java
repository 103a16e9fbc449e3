package jx.herosuits.client.model.accessory;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * A cape: one flat plate hanging from the shoulders. Subclasses change its width and length.
 */
public class ModelCape extends ModelBiped
{
	public ModelRenderer cape;

	public ModelCape(float scale)
	{
		this(scale, 10, 16);
	}

	protected ModelCape(float scale, int width, int length)
	{
		super(scale, 0, 64, 32);

		field_78090_t = 64;
		field_78089_u = 32;

		cape = new ModelRenderer(this, 0, 0);
		cape.func_78789_a(-width / 2F, 0F, -1F, width, length, 1);
		cape.func_78793_a(0F, 0F, 0F);
		cape.func_78787_b(64, 32);
		cape.field_78809_i = true;
	}

	/**
	 * Renders the cape
	 * @param scale render scale
	 */
	public void renderCape(float scale)
	{
		cape.func_78785_a(scale);
	}
}
