package jx.herosuits.client.model.armor.dc;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Martian Manhunter's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelMartianManhunterArmor extends ModelBipedAsm
{
	public ModelMartianManhunterArmor(float scale)
	{
		super(scale);
	}
}
