package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

import net.minecraft.client.model.ModelRenderer;

/**
 * Green Lantern's suit: the biped at the given scale, dressed by the suit's texture, plus a
 * glowing overlay on the right arm (drawn at full brightness by RenderHandMod).
 */
public class ModelGreenLanternArmor extends ModelBipedAsm
{
	public ModelRenderer rightArmOverlay;

	public ModelGreenLanternArmor(float scale)
	{
		super(scale);

		// The right arm's box, pivot and texture region, drawn again over the arm.
		rightArmOverlay = new ModelRenderer(this, 40, 16);
		rightArmOverlay.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		rightArmOverlay.func_78793_a(-5F, 2F, 0F);
		rightArmOverlay.func_78787_b(64, 32);
	}
}
