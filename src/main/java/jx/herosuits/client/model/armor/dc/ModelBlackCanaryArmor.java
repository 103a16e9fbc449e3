package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Black Canary's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelBlackCanaryArmor extends ModelBipedAsm
{
	public ModelBlackCanaryArmor(float scale)
	{
		super(scale);
	}
}
