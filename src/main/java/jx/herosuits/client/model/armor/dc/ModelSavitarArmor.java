package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Savitar's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelSavitarArmor extends ModelBipedAsm
{
	public ModelSavitarArmor(float scale)
	{
		super(scale);
	}
}
