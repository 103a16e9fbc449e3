package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Spider-Woman's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelSpiderWomanArmor extends ModelBipedAsm
{
	public ModelSpiderWomanArmor(float scale)
	{
		super(scale);
	}
}
