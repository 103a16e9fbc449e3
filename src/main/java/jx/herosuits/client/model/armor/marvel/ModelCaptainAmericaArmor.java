package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Captain America's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelCaptainAmericaArmor extends ModelBipedAsm
{
	public ModelCaptainAmericaArmor(float scale)
	{
		super(scale);
	}
}
