package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Supergirl's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelSupergirlArmor extends ModelBipedAsm
{
	public ModelSupergirlArmor(float scale)
	{
		super(scale);
	}
}
