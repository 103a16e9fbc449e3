package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Aquaman's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelAquamanArmor extends ModelBipedAsm
{
	public ModelAquamanArmor(float scale)
	{
		super(scale);
	}
}
