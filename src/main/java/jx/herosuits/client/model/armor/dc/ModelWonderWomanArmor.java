package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Wonder Woman's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelWonderWomanArmor extends ModelBipedAsm
{
	public ModelWonderWomanArmor(float scale)
	{
		super(scale);
	}
}
