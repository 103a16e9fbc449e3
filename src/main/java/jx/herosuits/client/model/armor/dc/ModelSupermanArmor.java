package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Superman's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelSupermanArmor extends ModelBipedAsm
{
	public ModelSupermanArmor(float scale)
	{
		super(scale);
	}
}
