package jx.herosuits.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * The biped every suit model builds on. The suit's texture dresses its parts.
 */
public class ModelBipedAsm extends ModelBiped
{
	public ModelBipedAsm()
	{
		this(0.0F);
	}

	public ModelBipedAsm(float scale)
	{
		super(scale, 0, 64, 32);
	}

	/**
	 * Copies the rotation angles and rotation point of source onto dest.
	 */
	public static void copyModelAngles(ModelRenderer source, ModelRenderer dest)
	{
		dest.field_78795_f = source.field_78795_f;
		dest.field_78796_g = source.field_78796_g;
		dest.field_78808_h = source.field_78808_h;
		dest.field_78800_c = source.field_78800_c;
		dest.field_78797_d = source.field_78797_d;
		dest.field_78798_e = source.field_78798_e;
	}
}
