package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Thor (Foster)'s suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelThorFosterArmor extends ModelBipedAsm
{
	public ModelThorFosterArmor(float scale)
	{
		super(scale);
	}
}
