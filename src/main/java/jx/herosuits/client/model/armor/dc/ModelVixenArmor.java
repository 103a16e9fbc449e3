package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Vixen's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelVixenArmor extends ModelBipedAsm
{
	public ModelVixenArmor(float scale)
	{
		super(scale);
	}
}
