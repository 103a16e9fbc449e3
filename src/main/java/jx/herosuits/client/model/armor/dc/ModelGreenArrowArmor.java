package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Green Arrow's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelGreenArrowArmor extends ModelBipedAsm
{
	public ModelGreenArrowArmor(float scale)
	{
		super(scale);
	}
}
