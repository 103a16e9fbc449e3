package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Zatanna's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelZatannaArmor extends ModelBipedAsm
{
	public ModelZatannaArmor(float scale)
	{
		super(scale);
	}
}
