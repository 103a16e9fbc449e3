package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Spider-Man's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelSpiderManArmor extends ModelBipedAsm
{
	public ModelSpiderManArmor(float scale)
	{
		super(scale);
	}
}
