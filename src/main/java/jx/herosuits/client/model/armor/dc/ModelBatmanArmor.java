package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Batman's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelBatmanArmor extends ModelBipedAsm
{
	public ModelBatmanArmor(float scale)
	{
		super(scale);
	}
}
