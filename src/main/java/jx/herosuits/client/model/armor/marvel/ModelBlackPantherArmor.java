package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Black Panther's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelBlackPantherArmor extends ModelBipedAsm
{
	public ModelBlackPantherArmor(float scale)
	{
		super(scale);
	}
}
