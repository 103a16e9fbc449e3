package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * The Wasp's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelWaspArmor extends ModelBipedAsm
{
	public ModelWaspArmor(float scale)
	{
		super(scale);
	}
}
