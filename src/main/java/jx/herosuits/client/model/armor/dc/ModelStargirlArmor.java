package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Stargirl's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelStargirlArmor extends ModelBipedAsm
{
	public ModelStargirlArmor(float scale)
	{
		super(scale);
	}
}
