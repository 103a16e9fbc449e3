package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Black Widow's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelBlackWidowArmor extends ModelBipedAsm
{
	public ModelBlackWidowArmor(float scale)
	{
		super(scale);
	}
}
