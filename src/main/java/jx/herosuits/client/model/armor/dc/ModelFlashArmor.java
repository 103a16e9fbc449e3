package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * The Flash's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelFlashArmor extends ModelBipedAsm
{
	public ModelFlashArmor(float scale)
	{
		super(scale);
	}
}
